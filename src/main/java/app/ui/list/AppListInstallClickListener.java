/*
 * Opens the store page, through StorePage, for the app at one row of AppListAdapter's items when
 * that row is tapped.
 */
package app.ui.list;

import android.view.View;

/**
 * Opens the store page of the tapped app-list item.
 */
public class AppListInstallClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    /**
     * The row index is fixed when the listener is made, and the item is read at tap time.
     */
    public final int position;

    public AppListInstallClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        StorePage.open(adapter.context, adapter.items.get(position).appPackage);
    }
}
