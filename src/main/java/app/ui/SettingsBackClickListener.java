/*
 * Back button for the settings screen: each click calls the activity's onBackPressed, the same
 * method the system back key triggers.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

public class SettingsBackClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsBackClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
