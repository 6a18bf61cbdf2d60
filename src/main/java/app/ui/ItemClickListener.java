/*
 * Click handler for one FileListAdapter row that passes its bound position to the adapter's
 * current listener, which is read at click time.
 */
package app.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener
{
    public final FileListAdapter adapter;
    public final int position;
    public ItemClickListener(FileListAdapter fileListAdapter, int i) {
        adapter = fileListAdapter;
        position = i;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onItemSelected(position);
    }
}
