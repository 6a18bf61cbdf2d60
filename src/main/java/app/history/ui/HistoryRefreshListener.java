/*
 * Swipe-to-refresh handler for HistoryFragment: reruns loadFiles, which also updates the
 * empty-state view, then stops the refreshing spinner.
 */
package app.history.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HistoryFragment fragment;

    public HistoryRefreshListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        HistoryFragment f = this.fragment;
        f.loadFiles();
        f.binding.mSwipeRefresh.setRefreshing(false);
    }
}
