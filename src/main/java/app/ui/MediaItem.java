package app.ui;

import java.io.Serializable;

/**
 * One picture or video of a post or story, as the full view pages through it.
 */
public class MediaItem implements Serializable {
    /**
     * Decides whether the grid shows the play icon.
     */
    public boolean isVideo;
    /** The picture, or the video's cover. */
    public String thumbnail;
    public String videoUrl;
}
