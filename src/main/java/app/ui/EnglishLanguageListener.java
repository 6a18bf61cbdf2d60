/*
 * Language row that passes code "en", which the parent stores under the key also named "en".
 */
package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's English row.
 */
public class EnglishLanguageListener extends LanguageChoiceListener {
    public EnglishLanguageListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "en");
    }
}
