/*
 * Language row that passes code "te" to its parent, which stores it under "en" and applies it.
 */
package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's Telugu row.
 */
public class LanguageTeluguClickListener extends LanguageChoiceListener {
    public LanguageTeluguClickListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "te");
    }
}
