/*
 * Click listener that hands the clicked view to ViewActivity1.onBackClicked, so any view can
 * trigger that screen's back handling.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.ViewActivity1;

public class FullViewClickListener implements View.OnClickListener {
    public final ViewActivity1 activity;

    public FullViewClickListener(ViewActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackClicked(v);
    }
}
