package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of the story tray: a user and the stories they have now.
 */
public class ItemModel implements Serializable {
    public FeedItem user;
    public ArrayList<StoryItem> items = new ArrayList<>();
}
