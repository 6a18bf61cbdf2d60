/*
 * Swipe-to-refresh handler for StoryFragment that resets paging (code and page), hides the empty
 * message and reloads.
 */
package app.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ReloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final StoryFragment owner;
    public ReloadRefreshListener(StoryFragment fragment) {
        owner = fragment;
    }
    @Override
    public final void onRefresh() {
        owner.code = "";
        owner.page = 0;
        owner.binding.mEmptyText.setVisibility(View.GONE);
        owner.refresh();
        // The spinner stops right after refresh() is called, not when loading finishes.
        owner.binding.swipeRefresh.setRefreshing(false);
    }
}
