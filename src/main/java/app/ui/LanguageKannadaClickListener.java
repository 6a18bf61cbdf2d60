/*
 * Language row that passes code "kn" to its parent, which stores it under "en" and applies it.
 */
package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's Kannada row.
 */
public class LanguageKannadaClickListener extends LanguageChoiceListener {
    public LanguageKannadaClickListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "kn");
    }
}
