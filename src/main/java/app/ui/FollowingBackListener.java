/*
 * Back button handler that runs the following screen's normal back handling through onBackPressed,
 * as the system back key would.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.Following;

/**
 * The following screen's back button.
 */
public class FollowingBackListener implements View.OnClickListener {
    public final Following activity;

    public FollowingBackListener(Following activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
