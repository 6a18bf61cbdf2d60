package app.video.downloader.core.data;

import java.util.ArrayList;

/**
 * The home timeline: posts of the followed users, newest first.
 */
public class FeedResponse {
    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<TimelineItem> items = new ArrayList<>();
}
