package app.ui;

import java.util.ArrayList;

/**
 * A user's media, for the profile tabs: feed posts, current stories and IGTV videos.
 */
public class StoryResponse {
    /**
     * Each list starts empty rather than null.
     */
    public ArrayList<StoryItem> items = new ArrayList<>();
    public ArrayList<StoryItem> stories = new ArrayList<>();
    public ArrayList<StoryItem> igtv = new ArrayList<>();
}
