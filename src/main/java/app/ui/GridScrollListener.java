/*
 * Scroll listener for StoryFragment's grid. On each downward scroll it copies the grid's visible
 * child count, total item count and first visible position into the fragment's fields.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridScrollListener extends RecyclerView.OnScrollListener
{
    public final StoryFragment owner;
    public final GridLayoutManager layoutManager;
    public GridScrollListener(StoryFragment fragment, GridLayoutManager gridLayoutManager) {
        layoutManager=gridLayoutManager;
        owner=fragment;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and scrolls with no vertical movement leave the fields unchanged.
        if (dy > 0) //check for scroll down
        {
            owner.visibleItemCount = layoutManager.getChildCount();
            owner.totalItemCount = layoutManager.getItemCount();
            owner.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
