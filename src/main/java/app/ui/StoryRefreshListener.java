/*
 * Swipe-to-refresh handler for StoryFragment2 that starts a new load and then hides the spinner
 * immediately, even though loadStories has just shown it.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class StoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final StoryFragment2 owner;
    public StoryRefreshListener(StoryFragment2 fragment) {
        owner = fragment;
    }
    @Override
    public final void onRefresh() {
        owner.loadStories();
        owner.binding.swipeRefresh.setRefreshing(false);
    }

}
