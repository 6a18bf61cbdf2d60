/*
 * On tap, asks for a mail app to write feedback with a preset subject. Shows a toast instead when
 * no app can handle it.
 */
package com.video.app.main.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

import app.media.DialogUtils;

/**
 * The settings' feedback row: opens a mail app with a feedback subject, or says there is none.
 */
public class FeedbackClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public FeedbackClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // SENDTO with a bare mailto: URI only matches apps that handle mail, and leaves the
        // address empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.feedback_subject));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DialogUtils.showToast(this.activity, this.activity.getString(R.string.no_mail_app));
        }
    }
}
