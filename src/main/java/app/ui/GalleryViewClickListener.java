/*
 * Close button handler that forwards the clicked view to the image viewer's onBackClicked, which
 * decides how the screen leaves.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.PhotoFullView;

/**
 * Close button of the image viewer: goes back.
 */
public class GalleryViewClickListener implements View.OnClickListener {
    public final PhotoFullView activity;

    public GalleryViewClickListener(PhotoFullView photoFullView) {
        this.activity = photoFullView;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackClicked(view);
    }
}
