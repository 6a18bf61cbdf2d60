package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * A row of the language sheet: stores its language code under "en" (the key the screens read the
 * language from) and applies it through SettingsActivity.setLocale.
 */
public class LanguageChoiceListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final String language;

    public LanguageChoiceListener(SettingsActivity settingsActivity, String language) {
        this.activity = settingsActivity;
        this.language = language;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.settings.editor.putString("en", this.language);
        // commit writes synchronously, so the choice is stored before setLocale runs.
        this.activity.settings.editor.commit();
        this.activity.setLocale(this.language);
    }
}
