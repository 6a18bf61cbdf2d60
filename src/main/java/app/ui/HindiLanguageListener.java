/*
 * Language row that passes code "hi" to its parent, which stores and applies it on click.
 */
package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's Hindi row.
 */
public class HindiLanguageListener extends LanguageChoiceListener {
    public HindiLanguageListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "hi");
    }
}
