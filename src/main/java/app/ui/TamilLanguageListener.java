/*
 * Passes the settings screen and the "ta" language code to LanguageChoiceListener for the Tamil
 * row.
 */
package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's Tamil row.
 */
public class TamilLanguageListener extends LanguageChoiceListener {
    public TamilLanguageListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "ta");
    }
}
