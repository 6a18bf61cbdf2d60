/*
 * Reacts to a dialog being dismissed by calling dismiss on that same dialog interface again.
 */
package app.download.ui;

import android.content.DialogInterface;

import com.video.downloader.videodownloader.PlayerActivity;

public class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public PlayerDismissListener(PlayerActivity playerActivity) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
