package app.ui;

import com.video.downloader.videodownloader.MainActivity.FullView$Loader;

/**
 * Fixes MediaItem as the generic argument of c.g.e.b0.a.
 */
public class FullViewAdapter extends c.g.e.b0.a<MediaItem> {
    public FullViewAdapter(FullView$Loader loader) {
    }
}
