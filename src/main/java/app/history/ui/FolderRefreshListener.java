/*
 * Swipe-to-refresh handler for FolderFragment: calls loadFiles, then setRefreshing(false) so the
 * spinner stops after the list is rebuilt.
 */
package app.history.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FolderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FolderFragment fragment;

    public FolderRefreshListener(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        FolderFragment f = this.fragment;
        f.loadFiles();
        f.binding.mSwipeRefresh.setRefreshing(false);
    }
}
