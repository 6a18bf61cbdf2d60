package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.PhotoFullView;

import java.io.File;

import app.media.DialogUtils;

/**
 * Share button of the image viewer: opens the share chooser for the file on screen, as a video
 * for .mp4 and as an image otherwise.
 */
public class PhotoOpenClickListener implements View.OnClickListener {
    public final PhotoFullView activity;

    public PhotoOpenClickListener(PhotoFullView photoFullView) {
        this.activity = photoFullView;
    }

    @Override
    public void onClick(View view) {
        // position is the page on screen and must index imageFiles, or get throws.
        File file = this.activity.imageFiles.get(this.activity.position);
        // The test is case-sensitive, so a name ending in ".MP4" is shared as an image.
        if (file.getName().endsWith(".mp4")) {
            DialogUtils.shareVideo(this.activity, file.getPath());
        } else {
            DialogUtils.shareImage(this.activity, file.getPath());
        }
    }
}
