/*
 * Language row that passes code "bn" to its parent, which stores and applies it on click.
 */
package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's Bengali row.
 */
public class BanglaLanguageListener extends LanguageChoiceListener {
    public BanglaLanguageListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "bn");
    }
}
