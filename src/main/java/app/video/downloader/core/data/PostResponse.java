package app.video.downloader.core.data;

import java.util.ArrayList;

/**
 * One post, looked up by its shortcode.
 */
public class PostResponse {
    /**
     * Starts as an empty list rather than null; ResponseModel inherits it.
     */
    public ArrayList<TimelineItem> items = new ArrayList<>();
}
