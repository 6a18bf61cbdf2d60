/*
 * Declares no members; it only gives subclasses the Serializable marker.
 */
package app.ui;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
