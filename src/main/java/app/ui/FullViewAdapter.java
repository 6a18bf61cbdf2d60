package app.ui;

import com.video.downloader.videodownloader.MainActivity.FullView;

/**
 * Fixes MediaItem as the generic argument of c.g.e.b0.a.
 */
public class FullViewAdapter extends com.google.gson.reflect.TypeToken<MediaItem> {
    public FullViewAdapter(FullView.Loader loader) {
    }
}
