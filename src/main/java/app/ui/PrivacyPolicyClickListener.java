/*
 * Opens WebViewActivity on the privacy policy page: the URL extra comes from
 * AppConfig.privacyPolicyUrl and the Title extra from the privacy_policy string. The intent's
 * context is the activity field, while the resources and startActivity come from the settings
 * activity itself.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.media.DialogUtils;
import app.ui.list.AppConfig;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public PrivacyPolicyClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.activity, WebViewActivity.class);
        intent.putExtra("URL", AppConfig.privacyPolicyUrl);
        intent.putExtra("Title", this.activity.getResources().getString(R.string.privacy_policy));
        this.activity.startActivity(intent);
    }
}
