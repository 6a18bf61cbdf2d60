package com.video.downloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.list.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @After
    public void resetConfig() {
        // Restores the static config values so a later test does not start with "admob", "fb" or
        // the local apps URL.
        AppConfig.smallNativeAdNetwork = "off";
        AppConfig.moreAppsUrl = "";
    }

    @Test
    public void sharesRatesAndOpensMoreApps() {
        AppConfig.moreAppsUrl = "https://127.0.0.1/apps";
        Setting activity = Robolectric.buildActivity(Setting.class).setup().get();
        String store = "details?id=" + activity.getPackageName();

        activity.findViewById(R.id.share).performClick();
        // getNextStartedActivity hands back started intents in order. Reading one after each click
        // ties each intent to the button that caused it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the link is in that inner
        // intent's EXTRA_TEXT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("https://play.google.com/store/apps/" + store));

        activity.findViewById(R.id.rateus).performClick();
        assertEquals(Uri.parse("market://" + store), shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.moreapps).performClick();
        assertEquals(Uri.parse("https://127.0.0.1/apps"), shadowOf(activity).getNextStartedActivity().getData());

        activity.findViewById(R.id.btn_back11).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheAdSlotTheConfigNames() {
        AppConfig.smallNativeAdNetwork = "admob";
        Setting activity = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals(View.VISIBLE, activity.relativeNativeLayout.getVisibility());
        assertEquals(View.GONE, activity.fbSmallNativeLayout.getVisibility());
        AppConfig.smallNativeAdNetwork = "fb";
        // A new activity is built after the config changes, because the slot under test is the one
        // picked at setup.
        activity = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals(View.VISIBLE, activity.fbSmallNativeLayout.getVisibility());
        assertEquals(View.GONE, activity.relativeNativeLayout.getVisibility());
    }
}
