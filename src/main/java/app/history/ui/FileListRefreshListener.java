/*
 * Swipe-to-refresh handler for FileListFragment: reloads the folder through loadFiles, then clears
 * the refreshing state so the spinner stops after the new list is set.
 */
package app.history.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FileListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FileListFragment fragment;

    public FileListRefreshListener(FileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        FileListFragment f = this.fragment;
        f.loadFiles();
        f.binding.mSwipeRefresh.setRefreshing(false);
    }
}
