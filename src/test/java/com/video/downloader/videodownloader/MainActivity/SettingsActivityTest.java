/*
 * Robolectric tests for SettingsActivity: the night mode switch, the language sheet, the privacy
 * policy page, the storage path, and the logout, rate, share, feedback and back buttons. Stored
 * values are checked straight in the "AppLangPref" preferences. Started screens are checked
 * through nextStarted, and each call consumes one recorded intent. The default night mode in
 * AppCompatDelegate is static, so it is reset after every test.
 */
package com.video.downloader.videodownloader.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import app.media.DialogUtils;
import app.ui.WebViewActivity;
import app.ui.list.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the night mode under the key "no" and the language under the key "en", as the
     * assertions below read them.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);

    @After
    public void resetNightMode() {
        // The default night mode persists across tests in the same process, so it goes back to
        // following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static SettingsActivity start() {
        // As the Instagram screen's drawer entry starts it.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Reads from the application's shadow, so it records starts from any context; each call
     * removes the intent it returns.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void switchTurnsNightModeOnAndOffAndTheScreenAppliesTheStoredMode() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertFalse(controller.get().binding.nightModeSwitch.isChecked());
        controller.get().binding.nightModeSwitch.performClick();
        // Advances the main looper 400 ms so any work the click posts with a delay runs before the
        // checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("yes", prefs.getString("no", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Changing the mode restarts MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        controller.destroy();

        // Resets the global mode so the next screen must restore "yes" from preferences instead of
        // inheriting it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(controller.get().binding.nightModeSwitch.isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        controller.get().binding.nightModeSwitch.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("no", prefs.getString("no", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        controller.destroy();
    }

    @Test
    public void eachLanguageRowStoresAndAppliesItsLanguage() {
        int[] rows = {R.id.tv_english, R.id.tv_hindi, R.id.tv_bengali, R.id.tv_marathi, R.id.tv_tamil,
                R.id.tv_telugu, R.id.tv_kannada, R.id.tv_indonesian};
        // Parallel to rows, in the same order. Each code is compared through new
        // Locale(...).getLanguage(), so it is normalised the same way as the configuration's
        // locale (for example "in" for Indonesian).
        String[] codes = {"en", "hi", "bn", "mr", "ta", "te", "kn", "in"};
        SettingsActivity activity = start();
        for (int i = 0; i < rows.length; i++) {
            // The sheet is reopened on each pass, and getLatestDialog returns the one just shown.
            activity.binding.languageButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            assertEquals(codes[i], prefs.getString("en", null));
            assertEquals(new Locale(codes[i]).getLanguage(), activity.getResources().getConfiguration().locale.getLanguage());
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        activity.binding.languageButton.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Cancel closes the sheet without storing anything, so the last stored code, "in",
        // remains.
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("in", prefs.getString("en", null));
    }

    @Test
    public void privacyPolicyOpensThePageWithItsUrl() {
        // The static URL is restored in finally. The intent is read afterwards because the click
        // already captured the URL.
        AppConfig.privacyPolicyUrl = "http://127.0.0.1/privacy.html";
        try {
            start().binding.privacyPolicyButton.performClick();
        } finally {
            AppConfig.privacyPolicyUrl = "";
        }
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/privacy.html", intent.getStringExtra("URL"));
        assertEquals(app.getString(R.string.privacy_policy), intent.getStringExtra("Title"));
    }

    @Test
    public void pathLogoutRateShareFeedbackAndBack() {
        SettingsActivity activity = start();
        assertEquals(DialogUtils.storySaverDir.toString(), activity.binding.pathText.getText().toString());

        // A stored user is seeded so the empty check below proves that logout cleared the file.
        app.getSharedPreferences("InstaPrefs", Context.MODE_PRIVATE).edit().putString("user", "u").commit();
        activity.binding.logoutButton.performClick();
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dialog_logout_title), shadowOf(logout).getTitle().toString());
        logout.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets work queued by the dialog button finish before the preferences are
        // inspected.
        shadowOf(getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("InstaPrefs", Context.MODE_PRIVATE).getAll().isEmpty());

        activity.binding.rateAppButton.performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), nextStarted().getData());

        activity.binding.shareButton.performClick();
        // Share starts a chooser, so the real share intent sits in its EXTRA_INTENT extra.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.feedbackButton.performClick();
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());
        // With checkActivities(true), Robolectric rejects intents that nothing resolves, so the
        // second feedback tap takes the no-mail-app path and shows the toast.
        shadowOf(app).checkActivities(true);
        activity.binding.feedbackButton.performClick();
        assertEquals(app.getString(R.string.no_mail_app), ShadowToast.getTextOfLatestToast());

        activity.binding.header.backButton.performClick();
        // The header's back button finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
