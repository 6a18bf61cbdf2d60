/*
 * Callback through which the file adapters report a tapped item's position.
 */
package app.ui;

public interface ItemActionListener {
    void onItemSelected(int position);
    }
