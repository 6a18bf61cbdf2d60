/*
 * Swipe handler for HistoryFragment: it calls loadFiles, then turns the spinner off itself as soon
 * as that call returns, reaching into the fragment's binding directly.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.history.ui.HistoryFragment;

public class FollowingRefreshDoneListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HistoryFragment fragment;

    public FollowingRefreshDoneListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h
    public final void onRefresh() {
        HistoryFragment historyFragment = this.fragment;
        historyFragment.loadFiles();
        historyFragment.binding.mSwipeRefresh.setRefreshing(false);
    }
}
