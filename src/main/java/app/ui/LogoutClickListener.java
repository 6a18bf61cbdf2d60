/*
 * Settings row handler that passes the settings screen's activity field to
 * DialogUtils.showLogoutDialog; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import app.media.DialogUtils;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

public class LogoutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LogoutClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        DialogUtils.showLogoutDialog(this.activity.activity);
    }
}
