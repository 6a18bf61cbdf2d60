/*
 * On tap, opens a share chooser with a plain-text store link to this app.
 */
package com.video.app.main.ui;

import android.content.Intent;
import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The settings' share row: shares the app's store link through a chooser.
 */
public class ShareAppClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ShareAppClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running package name, so it follows the app id of each build.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        // The chooser makes the user pick a target every time, with the dialog_share_title string
        // as its title.
        this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.dialog_share_title)));
    }
}
