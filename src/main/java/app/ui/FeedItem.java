package app.ui;

import java.io.Serializable;

/**
 * An Instagram user as the API lists it (search, following, story tray, signed-in account); handed to ItemListener.onItemSelected.
 */
public class FeedItem implements Serializable {
    /** The user id, a number. */
    public String pk;
    public String username;
    public String fullName;
    public String profilePicId;
    public String profilePicUrl;
}
