package app.ui;

/**
 * One photo or video of a user's feed, story or IGTV, as the API lists it: a MediaItem with its
 * id and the post's shortcode. FullView gets a list of them in the "StoryList" extra.
 */
public class StoryItem extends MediaItem {
    /**
     * The media's id, kept as a string.
     */
    public String id;
    /** The post's shortcode, as in its /p/code link. Stories have none. */
    public String code;
}
