package app.download.ui;

import android.view.View;

import com.video.downloader.videodownloader.PlayerActivity;

/**
 * Each click, with its view, is forwarded to
 * _lambda$prepareDownloadVideoDialog$1$VideoPlayerActivity.
 */
public class PlayerDownloadDialogClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerDownloadDialogClickListener(PlayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity._lambda$prepareDownloadVideoDialog$1$VideoPlayerActivity(v);
    }
}
