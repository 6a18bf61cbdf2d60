package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.ViewActivity1;

import java.io.File;

import app.media.DialogUtils;

/**
 * Share button of the video viewer: opens the share chooser for the file on screen, as a video
 * for .mp4 and as an image otherwise.
 */
public class ViewPlayClickListener implements View.OnClickListener {
    public final ViewActivity1 activity;

    public ViewPlayClickListener(ViewActivity1 viewActivity) {
        this.activity = viewActivity;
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
