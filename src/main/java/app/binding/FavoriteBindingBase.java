/*
 * Base binding that keeps the header binding, list, swipe-refresh layout and no-result text as
 * public fields. It is filled from the views the subclass mapped out of the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public abstract class FavoriteBindingBase extends ViewDataBinding {
    public final HeaderBaseBinding header;
    public final RecyclerView recyclerView;
    public final TextView noResultText;
    public final SwipeRefreshLayout swipeRefresh;

    public FavoriteBindingBase(Object bindingComponent, View root, int localFieldCount, HeaderBaseBinding header,
                               ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                               TextView noResultText, ViewPager viewPager) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track;
        // FavoriteBinding passes 1.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.noResultText = noResultText;
    }
}
