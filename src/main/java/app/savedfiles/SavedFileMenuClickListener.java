package app.savedfiles;

import android.view.MenuItem;
import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.appcompat.widget.PopupMenu;

public class SavedFileMenuClickListener implements View.OnClickListener {
    public final SavedFilesAdapter adapter;
    public final SavedFilesAdapter.FileViewHolder holder;
    public final int position;

    public SavedFileMenuClickListener(SavedFilesAdapter adapter, SavedFilesAdapter.FileViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The popup anchors to this row's menu button, taken from the holder this listener was
        // built with.
        final PopupMenu popup = new PopupMenu(adapter.context, holder.menuButton);
        popup.getMenuInflater().inflate(R.menu.videow, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning false reports every menu item click as not handled by this listener.
                return false;
            }
        });
        // show the popup; it needs an attached anchor view
        popup.show();
    }
}
