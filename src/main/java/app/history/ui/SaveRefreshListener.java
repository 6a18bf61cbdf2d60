/*
 * Swipe-to-refresh handler for SaveFragment: calls loadFiles, then clears the refreshing state so
 * the spinner stops after the reload.
 */
package app.history.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SaveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SaveFragment fragment;

    public SaveRefreshListener(SaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SaveFragment f = this.fragment;
        f.loadFiles();
        f.binding.mSwipeRefresh.setRefreshing(false);
    }
}
