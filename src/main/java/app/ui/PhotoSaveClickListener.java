/*
 * Sends the file at the viewer's current position to one app through ACTION_SEND with a content
 * URI. It shows a toast when no activity in that package can take the intent.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.PhotoFullView;

import java.io.File;

import app.media.DialogUtils;

/**
 * Repost button of the image viewer: hands the file on screen to the Instagram app.
 */
public class PhotoSaveClickListener implements View.OnClickListener {
    public final PhotoFullView activity;

    public PhotoSaveClickListener(PhotoFullView photoFullView) {
        this.activity = photoFullView;
    }

    @Override
    public void onClick(View view) {
        File file = this.activity.imageFiles.get(this.activity.position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(file.getName().endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, DialogUtils.contentUri(this.activity, file));
        // The receiving app reads the stream through the content URI, so it needs this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.instagram.android");
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DialogUtils.showToast(this.activity, this.activity.getString(R.string.instagram_not_installed));
        }
    }
}
