package app.ui;

import java.io.Serializable;

/**
 * Empty Serializable type with no fields.
 */
public class ItemModel implements Serializable {
}
