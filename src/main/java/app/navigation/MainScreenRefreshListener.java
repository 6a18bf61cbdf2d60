/*
 * Pull-to-refresh handler for MainScreen that resets shared paging state, clears the user ID and
 * reloads the timeline.
 */
package app.navigation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class MainScreenRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainScreen screen;

    public MainScreenRefreshListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        // sessionCounter is static, so this reset reaches every MainScreen instance, not just this
        // one.
        MainScreen.sessionCounter = 0;
        screen.userId = ""; // Reset the user ID
        // Reload runs only after both resets, so it starts from cleared state.
        screen.loadTimeline();
    }
}
