/*
 * An empty Serializable type with no fields or behaviour.
 */
package app.download.ui;

import java.io.Serializable;

public class SerializableRequest implements Serializable {
}
