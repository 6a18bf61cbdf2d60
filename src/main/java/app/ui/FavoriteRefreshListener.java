/*
 * Swipe-to-refresh callback that reloads the favorites list by calling FavoriteVideo.loadFavorites
 * each time the user pulls the layout down.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.downloader.videodownloader.MainActivity.FavoriteVideo;

public class FavoriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FavoriteVideo video;

    public FavoriteRefreshListener(FavoriteVideo video) {
        this.video = video;
    }

    @Override
    public final void onRefresh() {
        video.loadFavorites();
    }
}
