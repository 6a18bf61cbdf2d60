package app.savedfiles;

import android.view.MenuItem;
import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;

import m.b.h.f;
import m.b.i.p0;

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
        final p0 popup = new p0(adapter.context, holder.menuButton);
        new f(popup.a).inflate(R.menu.videow, popup.b);
        popup.e = new p0.a() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning false reports every menu item click as not handled by this listener.
                return false;
            }
        };
        // show the popup; it needs an attached anchor view
        if (!popup.d.f()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
