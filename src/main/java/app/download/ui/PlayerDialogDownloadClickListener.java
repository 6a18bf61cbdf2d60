/*
 * Starts a download of the activity's selected video and then closes its download dialog when the
 * button is clicked.
 */
package app.download.ui;

import android.view.View;

import com.video.downloader.videodownloader.PlayerActivity;

public class PlayerDialogDownloadClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerDialogDownloadClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // selectedVideo is read before the dialog is cancelled, and it is passed on without a null
        // check.
        this.activity.downloadVideo(this.activity.selectedVideo);
        this.activity.downloadDialog.cancel();
    }
}
