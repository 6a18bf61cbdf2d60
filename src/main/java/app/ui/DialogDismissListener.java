/*
 * Click listener that closes the AlertDialog passed to its constructor whenever the view it is
 * attached to is clicked.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.PocketActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(PocketActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
