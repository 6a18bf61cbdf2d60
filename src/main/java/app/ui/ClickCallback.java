/*
 * An interface with no methods, so implementing it requires nothing.
 */
package app.ui;

public interface ClickCallback {
}
