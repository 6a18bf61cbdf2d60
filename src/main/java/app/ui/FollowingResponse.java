package app.ui;

import java.util.ArrayList;

/**
 * The users the signed-in account follows.
 */
public class FollowingResponse {
    /**
     * Starts empty, so a reply without a users field leaves an empty list.
     */
    public ArrayList<FeedItem> users = new ArrayList<>();
}
