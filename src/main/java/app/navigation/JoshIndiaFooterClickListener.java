/*
 * Sends each click on its view to JoshIndia.onDownloadClicked, passing the clicked view through as
 * given.
 */
package app.navigation;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.JoshIndia;

public class JoshIndiaFooterClickListener implements View.OnClickListener {

    public final JoshIndia activity;

    public JoshIndiaFooterClickListener(JoshIndia activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onDownloadClicked(view);
    }
}
