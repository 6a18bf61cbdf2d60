/*
 * Opens the store page, through StorePage, for the app at one row of HorizontalAppAdapter's items
 * when that row is tapped.
 */
package app.ui.list;

import android.view.View;

/**
 * Opens the store page of the tapped horizontal-list item.
 */
public class HorizontalInstallClickListener implements View.OnClickListener {
    public final HorizontalAppAdapter adapter;
    /**
     * The row index is fixed when the listener is made, and the item is read from the list on each
     * tap.
     */
    public final int position;

    public HorizontalInstallClickListener(HorizontalAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        StorePage.open(adapter.context, adapter.items.get(position).appPackage);
    }
}
