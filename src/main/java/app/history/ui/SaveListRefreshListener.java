/*
 * Swipe-to-refresh handler for SaveListFragment: reloads the list through loadFiles, then calls
 * setRefreshing(false) so the spinner stops afterward.
 */
package app.history.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SaveListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SaveListFragment fragment;

    public SaveListRefreshListener(SaveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SaveListFragment f = this.fragment;
        f.loadFiles();
        f.binding.mSwipeRefresh.setRefreshing(false);
    }
}
