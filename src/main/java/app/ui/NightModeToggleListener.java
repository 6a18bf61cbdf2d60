/*
 * Applies the night-mode switch from settings after a 400 ms delay. The delayed task stores "yes"
 * or "no" under the preference key "no", sets the app-wide default night mode to match, and starts
 * MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.video.downloader.videodownloader.MainActivity.MainActivity;
import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

public class NightModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public NightModeToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        // new Handler() binds to the calling thread's looper, here the UI thread that delivers the
        // check change, so the delayed task runs on that thread too.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (isChecked) {
                    PreferencesHolder settings = NightModeToggleListener.this.activity.settings;
                    settings.editor.putString("no", "yes");
                    // The preference is committed before the mode changes, so the stored choice is
                    // written by the time MainActivity starts.
                    settings.editor.commit();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    NightModeToggleListener.this.activity.startActivity(new Intent(NightModeToggleListener.this.activity.activity, MainActivity.class));
                    return;
                }
                PreferencesHolder settings = NightModeToggleListener.this.activity.settings;
                settings.editor.putString("no", "no");
                settings.editor.commit();
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                NightModeToggleListener.this.activity.startActivity(new Intent(NightModeToggleListener.this.activity.activity, MainActivity.class));
            }
        }, 400L);
    }
}
