/*
 * Language row that passes code "in", the legacy Java code for Indonesian, which the parent stores
 * and applies.
 */
package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's Indonesian row.
 */
public class LanguageIndonesianClickListener extends LanguageChoiceListener {
    public LanguageIndonesianClickListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "in");
    }
}
