/*
 * Drives the "let's go" screen's buttons and checks the intent each one starts. The screen reads
 * static AppConfig values and the shared localAppList, so a @Before method sets them for every
 * test. A click helper presses a view and returns the next intent the application recorded. The
 * game buttons' visibility depends on a status switch read when the screen is built, so each state
 * needs its own screen.
 */
package com.video.downloader.videodownloader.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.AppConfig;
import app.ui.list.AppItem;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Lestgo_ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The config values are static fields, so each test sets them here instead of relying on what
     * an earlier test left behind.
     */
    @Before
    public void config() {
        AppConfig.interstitialAdType = "off";
        AppConfig.moreAppsUrl = "https://example.com/more-apps";
        AppConfig.privacyPolicyUrl = "https://example.com/privacy";
        AppConfig.qurekaUrl = "https://example.com/quiz";
        AppItem one = new AppItem();
        one.appName = "Example One";
        Splacescreen.localAppList.clear();
        Splacescreen.localAppList.add(one);
    }

    private Lestgo_Activity open() {
        // The intent names the activity by class, so the started screen gets an intent that
        // carries a component.
        Intent byName = new Intent().setClassName(app, Lestgo_Activity.class.getName());
        Lestgo_Activity screen = Robolectric.buildActivity(Lestgo_Activity.class, byName).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Returns null when the click starts nothing. Each call consumes one recorded intent, so
     * consecutive clicks are checked in order.
     */
    private Intent click(Lestgo_Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenHomeShareStoreAndLinks() {
        Lestgo_Activity screen = open();
        View row = ((RecyclerView) screen.findViewById(R.id.rvApplist)).getChildAt(0);
        assertEquals("Example One", ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString());
        assertEquals(MainActivity.class.getName(), click(screen, R.id.iv_start).getComponent().getClassName());
        // The share button starts a chooser; the share intent it wraps sits in EXTRA_INTENT, and
        // its text ends with the Play Store details link for this package.
        Intent share = click(screen, R.id.iv_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        assertEquals(Uri.parse(AppConfig.moreAppsUrl), click(screen, R.id.iv_more).getData());
        // Rate uses the market: scheme with this package's id, not the https Play Store link used
        // for sharing.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), click(screen, R.id.iv_rate).getData());
        assertEquals(Uri.parse(AppConfig.privacyPolicyUrl), click(screen, R.id.iv_privacy).getData());
    }

    @Test
    public void gameButtonsShowOnlyWhenOnAndOpenACustomTab() {
        // Visibility is read when the screen is created, so the "off" and "on" cases each open a
        // new screen.
        AppConfig.qurekaButtonStatus = "off";
        assertEquals(View.GONE, open().findViewById(R.id.querka_btn).getVisibility());
        AppConfig.qurekaButtonStatus = "on";
        Lestgo_Activity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.querka_btn).getVisibility());
        // All three game buttons open the same qureka URL as a Custom Tab: the intent targets
        // Chrome's package and carries the customtabs session extra.
        for (int id : new int[]{R.id.querka1, R.id.querka2, R.id.querka3}) {
            Intent tab = click(screen, id);
            assertEquals(Uri.parse(AppConfig.qurekaUrl), tab.getData());
            assertEquals("com.android.chrome", tab.getPackage());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        }
    }
}
