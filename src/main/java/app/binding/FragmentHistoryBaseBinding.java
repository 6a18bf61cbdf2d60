/*
 * Abstract base exposing a list, its refresh container and an empty-state text as public final
 * fields, after forwarding the binding component, root and local field count to ViewDataBinding.
 * Each parameter has a distinct type, so passing them out of order fails to compile.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentHistoryBaseBinding extends ViewDataBinding {

    public final RecyclerView mRecyclerView;
    public final SwipeRefreshLayout mSwipeRefresh;
    public final TextView mEmptyText;


    public FragmentHistoryBaseBinding(Object bindingComponent, View root, int localFieldsCount,
                                       RecyclerView recyclerView,
                                       SwipeRefreshLayout swipeRefresh,
                                       TextView emptyText) {
        super(bindingComponent, root, localFieldsCount);

        this.mRecyclerView = recyclerView;
        this.mSwipeRefresh = swipeRefresh;
        this.mEmptyText = emptyText;

    }

}
