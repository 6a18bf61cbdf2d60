package app.video.downloader.core.data;

import app.ui.FeedItem;
import app.ui.StoryItem;

/**
 * A post in the home timeline, with its author, caption and likes.
 */
public class TimelineItem extends StoryItem {
    /**
     * The author; TimelineAdapter reads its name and picture with no null check.
     */
    public FeedItem user;
    public String caption;
    public long likeCount;
    /** Seconds since 1970. */
    public long takenAt;
}
