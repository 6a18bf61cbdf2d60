/*
 * Sends each click on its view to JoshIndia.onPasteClicked, passing the clicked view through as
 * given.
 */
package app.navigation;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.JoshIndia;

public class JoshIndiaTabClickListener implements View.OnClickListener {

    public final JoshIndia activity;

    public JoshIndiaTabClickListener(JoshIndia activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClicked(view);
    }
}
