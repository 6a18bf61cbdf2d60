package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh listener for HistoryFragment, whatever the class name says.
 */
public class FollowingRefreshDoneListener implements SwipeRefreshLayout.h {
    public final HistoryFragment fragment;

    public FollowingRefreshDoneListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h
    public final void a() {
        HistoryFragment historyFragment = this.fragment;
        historyFragment.loadVideos();
        // Cleared as soon as loadVideos returns, not when any work it starts finishes.
        historyFragment.binding.mRecyclerView.setRefreshing(false);
    }
}
