package app.ui;

/**
 * What a user row of FavoritesAdapter reports: a tap on its favorite button (onItemSelected) and a
 * tap on the row itself (openUserProfile), each with the row's position and user.
 */
public interface FeedCallback {
    /**
     * A tap on the favorite button; position is the row's index in the adapter's list.
     */
    void onItemSelected(int position, FeedItem feedItem);

    /** Unless a screen tells them apart, a row tap does what the button does. */
    default void openUserProfile(int position, FeedItem feedItem) {
        onItemSelected(position, feedItem);
    }
}
