package app.download.ui;

import android.view.View;

import com.video.downloader.videodownloader.PlayerActivity;

/**
 * Each click, with its view, is forwarded to
 * _lambda$prepareDownloadVideoDialog$2$VideoPlayerActivity.
 */
public class PlayerDownloadDialogClickListenerTwo implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerDownloadDialogClickListenerTwo(PlayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity._lambda$prepareDownloadVideoDialog$2$VideoPlayerActivity(v);
    }
}
