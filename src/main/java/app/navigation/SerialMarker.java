/*
 * Declares an empty class whose only trait is that it implements Serializable.
 */
package app.navigation;

import java.io.Serializable;

public class SerialMarker implements Serializable {}
