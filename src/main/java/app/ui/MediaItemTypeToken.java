package app.ui;

import com.video.downloader.videodownloader.MainActivity.FullView;

/**
 * Fixes MediaItem as the generic argument of TypeToken.
 */
public class MediaItemTypeToken extends com.google.gson.reflect.TypeToken<MediaItem> {
    /**
     * The loader is unused; only the generic argument matters to Gson.
     */
    public MediaItemTypeToken(FullView.Loader loader) {
    }
}
