/*
 * Click handler for a FileListAdapter2 row that reports its stored position to the adapter's
 * listener, which is read at click time.
 */
package app.ui;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final FileListAdapter2 owner;
    public final int position;
    public PositionClickListener(FileListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onItemSelected(position);
    }
}
