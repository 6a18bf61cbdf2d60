/*
 * Wires the settings layout to listener classes that each receive this activity. The stored
 * night-mode value from PreferencesHolder is reflected in the switch before any listener is
 * attached. The path shown on screen comes from DialogUtils.storySaverDir. setLocale is the public
 * way to switch language: it rewrites the locale of this activity's resources, then starts
 * MainActivity, and it does not save the choice.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.common.text.helper.PathHelper;
import app.binding.SettingsBaseBinding;
import app.ui.LogoutClickListener;
import app.ui.RateAppClickListener;
import com.video.app.main.ui.FeedbackClickListener;
import app.ui.LanguageDialogClickListener;
import app.ui.NightModeToggleListener;
import app.ui.PreferencesHolder;
import app.ui.PrivacyPolicyClickListener;
import app.ui.SettingsBackClickListener;
import com.video.app.main.ui.ShareAppClickListener;
import app.media.DialogUtils;

import com.dd.free.all.video.downloader.videodownloader.R;

import android.view.View;

import java.util.Locale;

/**
 * Settings screen: night-mode switch, storage path display, language choice, logout, rating,
 * sharing and feedback.
 */
public class SettingsActivity extends AppCompatActivity {
    public SettingsActivity activity;
    public SettingsBaseBinding binding;

    public PreferencesHolder settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SettingsActivity.this, R.layout.activity_settings);
        activity = SettingsActivity.this;
        settings = new PreferencesHolder(activity);

        binding.header.infoButton.setVisibility(View.GONE);
        binding.header.titleText.setVisibility(View.VISIBLE);
        binding.header.titleText.setText(activity.getResources().getString(R.string.setings_title));

        binding.header.backButton.setOnClickListener(new SettingsBackClickListener(this));
        // A null or "no" setting shows the switch off, and "yes" shows it on. Any other value
        // leaves the switch as the layout set it.
        // A stored "no" or "yes" is also applied again as the night mode.
        if (settings.getNightModeSetting() == null) {
            binding.nightModeSwitch.setChecked(false);
        } else {
            if (settings.getNightModeSetting().equals("no")) {
                binding.nightModeSwitch.setChecked(false);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (settings.getNightModeSetting().equals("yes")) {
                binding.nightModeSwitch.setChecked(true);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        }

        // Shows DialogUtils.storySaverDir as text, appended to an empty builder from PathHelper.
        binding.pathText.setText(PathHelper.newBuilder("").append(DialogUtils.storySaverDir).toString());

        binding.languageButton.setOnClickListener(new LanguageDialogClickListener(this));
        binding.privacyPolicyButton.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.logoutButton.setOnClickListener(new LogoutClickListener(this));
        // This is attached after the switch was set from the stored value, so that initial
        // setChecked call does not reach the toggle listener.
        binding.nightModeSwitch.setOnCheckedChangeListener(new NightModeToggleListener(this));
        binding.rateAppButton.setOnClickListener(new RateAppClickListener(this));
        binding.shareButton.setOnClickListener(new ShareAppClickListener(this));
        binding.feedbackButton.setOnClickListener(new FeedbackClickListener(this));
    }

    /**
     * Sets the configuration's locale in place and applies it with updateConfiguration. The
     * language code is used as given, so "fr" becomes new Locale("fr"). This activity is not
     * finished, so it stays on the back stack under the new MainActivity.
     */
    public void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
        startActivity(new Intent(activity,MainActivity.class));
    }

}
