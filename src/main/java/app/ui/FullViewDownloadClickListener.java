/*
 * Download button for FullView: it sets the action field to Download first, then on API 23 and
 * above asks for permission with request code 100, and below that calls performAction directly,
 * since older releases grant permissions at install.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.FullView;

public class FullViewDownloadClickListener implements View.OnClickListener {
    public final FullView fullView;

    public FullViewDownloadClickListener(FullView fullView) {
        this.fullView = fullView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FullView fullView = this.fullView;
        fullView.action = "Download";
        if (Build.VERSION.SDK_INT >= 23) {
            FullView.requestPermission(fullView, 100);
        } else {
            fullView.performAction();
        }
    }
}
