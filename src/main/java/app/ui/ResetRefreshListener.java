/*
 * Swipe-to-refresh handler for StoryFragment that resets paging to page 0 with a blank code and
 * then reloads; it does not change the spinner state.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ResetRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final StoryFragment owner;
    public ResetRefreshListener(StoryFragment fragment) {
        owner = fragment;
    }
    @Override
    public final void onRefresh() {
        owner.page = 0;
        owner.code = "";
        owner.refresh();
    }
}
