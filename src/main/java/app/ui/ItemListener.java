/*
 * One callback passing an int and a selected FeedItem to implementers.
 */
package app.ui;

public interface ItemListener {
    void onItemSelected(int i, FeedItem feedItem);
}
