/*
 * Back button for PhotoActivity: each click calls the activity's onBackPressed, the same method
 * the system back key triggers.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.PhotoActivity;

public class PhotoBackClickListener implements View.OnClickListener {
    public final PhotoActivity activity;

    public PhotoBackClickListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
