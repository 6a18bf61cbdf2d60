package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The users a search found.
 */
public class UserSearchResponse implements Serializable {
    /**
     * Serializing this object needs FeedItem to be Serializable as well.
     */
    public ArrayList<FeedItem> users = new ArrayList<>();
}
