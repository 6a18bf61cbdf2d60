package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.ViewActivity1;

/**
 * Deletes the file of the page on screen and drops its page.
 */
public class ViewDeleteClickListener implements View.OnClickListener {
    public final ViewActivity1 activity;

    public ViewDeleteClickListener(ViewActivity1 viewActivity) {
        this.activity = viewActivity;
    }

    @Override
    public void onClick(View view) {
        // The page is dropped only when File.delete returns true; a failed delete leaves the list
        // and pager as they were.
        if (this.activity.imageFiles.get(this.activity.position).delete()) {
            this.activity.deleteImage(this.activity.position);
        }
    }
}
