package app.ui;

import java.io.Serializable;

/**
 * Empty Serializable type handed to ItemListener.onItemSelected.
 */
public class FeedItem implements Serializable {
}
