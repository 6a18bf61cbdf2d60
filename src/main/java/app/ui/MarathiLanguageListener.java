/*
 * Language row that passes code "mr" to its parent, which stores it under "en" and applies it.
 */
package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's Marathi row.
 */
public class MarathiLanguageListener extends LanguageChoiceListener {
    public MarathiLanguageListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "mr");
    }
}
