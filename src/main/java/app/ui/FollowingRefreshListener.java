/*
 * Swipe handler that only forwards to FollowingFragment.loadFeed; stopping the spinner is left to
 * that method's offline branch and its observer.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FollowingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FollowingFragment fragment;

    public FollowingRefreshListener(FollowingFragment followingFragment) {
        this.fragment = followingFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h
    public final void onRefresh() {
        this.fragment.loadFeed();
    }
}
