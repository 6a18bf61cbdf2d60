/*
 * Empty Serializable class that has no fields or methods.
 */
package app.ui;

import java.io.Serializable;

public class PlaceholderSerializableD implements Serializable {
}
