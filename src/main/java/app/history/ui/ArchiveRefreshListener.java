/*
 * Swipe-to-refresh handler for ArchiveFragment: re-reads the folder through loadFiles, then calls
 * setRefreshing(false) so the spinner stops once the new list is shown.
 */
package app.history.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ArchiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ArchiveFragment fragment;

    public ArchiveRefreshListener(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ArchiveFragment f = this.fragment;
        f.loadFiles();
        f.binding.mSwipeRefresh.setRefreshing(false);
    }
}
