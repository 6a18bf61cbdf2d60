/*
 * Adapts a PlayerActivity method to View.OnClickListener so that a dialog button can call it.
 */
package app.download.ui;

import android.view.View;

import com.video.downloader.videodownloader.PlayerActivity;

/**
 * Each click, with its view, is forwarded to
 * onDialogCancelClicked.
 */
public class PlayerDialogCancelClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerDialogCancelClickListener(PlayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.onDialogCancelClicked(v);
    }
}
