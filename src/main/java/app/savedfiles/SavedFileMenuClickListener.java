/*
 * Shows a popup menu anchored to a saved-file row's menu button and acts on the chosen item. Open
 * hands off to SavedFileOpenClickListener with this row's position. Delete removes the file from
 * the adapter's list, deletes it from storage, and then refreshes the list and PocketActivity's
 * empty view.
 */
package app.savedfiles;

import android.view.MenuItem;
import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.appcompat.widget.PopupMenu;

public class SavedFileMenuClickListener implements View.OnClickListener {
    public final SavedFilesAdapter adapter;
    public final SavedFilesAdapter.FileViewHolder holder;
    /**
     * Row index captured when the row was bound; it indexes adapter.files directly, so it points
     * at this row only until the list changes and the rows are bound again.
     */
    public final int position;

    public SavedFileMenuClickListener(SavedFilesAdapter adapter, SavedFilesAdapter.FileViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final PopupMenu popup = new PopupMenu(adapter.context, holder.menuButton);
        popup.getMenuInflater().inflate(R.menu.videow, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // "Open" plays the row like its play button; "Delete" removes the file and its row.
                if (item.getItemId() == R.id.vault_open) {
                    new SavedFileOpenClickListener(adapter, position).onClick(holder.playButton);
                } else if (item.getItemId() == R.id.vault_delete) {
                    // remove returns the File taken out of the list, which is then deleted from
                    // storage. notifyDataSetChanged rebinds every row, so the remaining listeners
                    // pick up fresh positions.
                    adapter.files.remove(position).delete();
                    adapter.notifyDataSetChanged();
                    adapter.pocketActivity.emptyView.setVisibility(adapter.files.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return true;
            }
        });
        // show the popup; it needs an attached anchor view
        popup.show();
    }
}
