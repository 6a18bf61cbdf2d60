package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.PhotoFullView;

/**
 * Deletes the file of the page on screen and drops its page.
 */
public class PhotoDeleteClickListener implements View.OnClickListener {
    public final PhotoFullView activity;

    public PhotoDeleteClickListener(PhotoFullView photoFullView) {
        this.activity = photoFullView;
    }

    @Override
    public void onClick(View view) {
        // The page is dropped only when File.delete returns true; a failed delete leaves the list
        // and pager as they were.
        if (this.activity.imageFiles.get(this.activity.position).delete()) {
            this.activity.deleteItem(this.activity.position);
        }
    }
}
