package app.ui;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's Hindi row.
 */
public class LanguageClickListener extends LanguageChoiceListener {
    public LanguageClickListener(SettingsActivity settingsActivity) {
        super(settingsActivity, "hi");
    }
}
