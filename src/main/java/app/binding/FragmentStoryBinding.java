/*
 * Abstract base exposing a loader, list, refresh container and two text views as public final
 * fields, after forwarding the binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentStoryBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView mEmptyText;
    public final TextView mRetryText;

    /**
     * The empty and retry texts are both TextView, so swapping them in a subclass call still
     * compiles and wires each field to the other view.
     */
    public FragmentStoryBinding(Object bindingComponent, View root, int localFieldsCount,
                                      ProgressBar pbLoader,
                                      RecyclerView mStoryRecyclerView,
                                      SwipeRefreshLayout swipeRefresh,
                                      TextView emptyText,
                                      TextView retryText) {
        super(bindingComponent, root, localFieldsCount);
        this.progressBar = pbLoader;
        this.recyclerView = mStoryRecyclerView;
        this.swipeRefresh = swipeRefresh;
        this.mEmptyText = emptyText;
        this.mRetryText = retryText;
    }

}
