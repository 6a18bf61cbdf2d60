/*
 * Abstract base exposing a progress bar, list, refresh container and empty-state text as public
 * final fields, after forwarding the binding component, root and local field count to
 * ViewDataBinding. Subclasses pass the four views in this order, and their distinct types make a
 * swap fail to compile.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentListBaseBinding extends ViewDataBinding {

    public final ProgressBar mProgressBar;
    public final RecyclerView mRecyclerView;
    public final SwipeRefreshLayout mSwipeRefresh;
    public final TextView mEmptyText;


    public FragmentListBaseBinding(Object bindingComponent, View root, int localFieldsCount,
                                   ProgressBar progressBar,
                                   RecyclerView recyclerView,
                                   SwipeRefreshLayout swipeRefresh,
                                   TextView emptyText) {
        super(bindingComponent, root, localFieldsCount);

        this.mProgressBar = progressBar;
        this.mRecyclerView = recyclerView;
        this.mSwipeRefresh = swipeRefresh;
        this.mEmptyText = emptyText;

    }

}
