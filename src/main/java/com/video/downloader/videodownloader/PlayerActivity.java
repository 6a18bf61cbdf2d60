/*
 * Streams the video at a URL and lets the user download it. onCreate starts playback and then
 * builds a single dialog that is reused for every download request. The screen's download button
 * shows that dialog. downloadVideo hands the URL and the Facebook folder to LinkDownloader, then
 * confirms with a toast.
 */
package com.video.downloader.videodownloader;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.download.ui.LinkDownloader;
import app.download.ui.PlayerDialogDownloadClickListener;
import app.download.ui.PlayerDismissListener;
import app.download.ui.PlayerDownloadDialogClickListener;
import app.download.ui.PlayerDialogCancelClickListener;
import app.media.DialogUtils;

/**
 * Plays the video at the "VideoUrl" extra. Its download button opens the download dialog, which downloads the video
 * into the Facebook folder or cancels.
 */
public class PlayerActivity extends AppCompatActivity {
    public String selectedVideo;
    public Dialog downloadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // This may be null; then nothing plays, but the download dialog is still prepared.
        selectedVideo = getIntent().getStringExtra("VideoUrl");
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        if (selectedVideo != null) {
            // Uri.parse takes a network or content address as given, unlike a plain file path.
            videoView.setVideoURI(Uri.parse(selectedVideo));
            videoView.start();
        }
        prepareDownloadVideoDialog();
    }

    public void prepareDownloadVideoDialog() {
        // The dialog is created only here, so the show and cancel methods below always act on this
        // same instance.
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(R.layout.dialog_download_video);
        downloadDialog.findViewById(R.id.dialogDownload).setOnClickListener(new PlayerDialogDownloadClickListener(this));
        downloadDialog.findViewById(R.id.dialogCancel).setOnClickListener(new PlayerDialogCancelClickListener(this));
        downloadDialog.setOnDismissListener(new PlayerDismissListener(this));
        findViewById(R.id.downloadButton).setOnClickListener(new PlayerDownloadDialogClickListener(this));
    }

    /** The screen's download button. */
    public void onDownloadButtonClicked(View view) {
        downloadDialog.show();
    }

    /** The dialog's cancel button. */
    public void onDialogCancelClicked(View view) {
        downloadDialog.cancel();
    }

    /**
     * The folder is read from DialogUtils on each call, so the download goes to whatever folder it
     * holds at that moment.
     */
    public void downloadVideo(String video) {
        LinkDownloader.enqueue(this, video, DialogUtils.facebookDir);
        DialogUtils.showToast(this, getString(R.string.download_started));
    }
}
