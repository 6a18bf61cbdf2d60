/*
 * Tests the start screen: the local app list and its install button, the download count sent to
 * the config server, the policy dialog and its stored acceptance, and "Get started" leading to the
 * home screen. The server serves the sample config file and records each download count it
 * receives. start() points the screen at that server before setup(). waitForCounts polls, because
 * the count is sent off the main thread.
 */
package com.video.downloader.videodownloader.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adserver.AdConfigServer;
import app.ui.list.AppConfig;
import app.ui.list.AppItem;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AdConfigServer server;

    @Before
    public void serve() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        server = new AdConfigServer(new File("src/test/resources/ads/main.json"), 0);
        // Interstitials are off by default here, so "Get started" goes home directly unless a test
        // sets a type.
        AppConfig.interstitialAdType = "off";
        AppItem one = new AppItem();
        one.appName = "Example One";
        one.appPackage = "com.example.one";
        Splacescreen.localAppList.clear();
        Splacescreen.localAppList.add(one);
    }

    @After
    public void stop() {
        server.stop();
    }

    private StartActivity start() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class);
        // The count URL must be set before setup(), which runs onCreate; otherwise the request
        // would not reach the local server.
        controller.get().downloadCountUrl = server.url() + "/appmanage/downloadcount.php";
        StartActivity screen = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private void waitForCounts(int count, int tries) throws InterruptedException {
        // Polls at most tries × 20 ms of real time and stops early once the server holds count
        // entries. For example, waitForCounts(1, 100) waits up to about 2 s.
        for (int i = 0; i < tries && server.downloadCounts.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns null both when no dialog was ever shown and when the latest one has been dismissed.
     */
    private static Dialog policy() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstRunCountsAcceptsThePolicyAndGetsStarted() throws Exception {
        StartActivity screen = start();
        View row = ((RecyclerView) screen.findViewById(R.id.local_recycle_view)).getChildAt(0);
        assertEquals("Example One", ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString());
        // Install opens the market: details page for the row's package.
        row.findViewById(R.id.iv_install).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.one"), shadowOf(app).getNextStartedActivity().getData());
        waitForCounts(1, 100);
        // The count sent is this app's own package name, not the package of the listed app.
        assertEquals(app.getPackageName(), server.downloadCounts.get(0));
        policy().findViewById(R.id.acceptButton).performClick();
        assertNull(policy());
        // Acceptance is stored in the default shared preferences under this key, which decides
        // whether later starts show the policy again.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("netKhirrPoliciesAccepted", false));
        screen.findViewById(R.id.btn_getStarted).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countIsSentOnceAndThePolicyComesBackUntilAccepted() throws Exception {
        start();
        waitForCounts(1, 100);
        // Cancel only closes the dialog; the next start shows it again because nothing was stored.
        policy().findViewById(R.id.cancelButton).performClick();
        assertNull(policy());
        start();
        policy().findViewById(R.id.acceptButton).performClick();
        start();
        assertNull(policy());
        // A second count is given about 300 ms to arrive, and the assertion below requires that it
        // never does.
        waitForCounts(2, 15);
        assertEquals(1, server.downloadCounts.size());
    }

    @Test
    public void getStartedGoesThroughTheConfiguredInterstitial() throws Exception {
        // Each ad type must still land on MainActivity with FLAG_ACTIVITY_CLEAR_TOP set, and must
        // start only one screen.
        for (String type : new String[]{"admob", "fb"}) {
            AppConfig.interstitialAdType = type;
            start().findViewById(R.id.btn_getStarted).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent home = shadowOf(app).getNextStartedActivity();
            assertEquals(type, MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(type, (home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertFalse(type, shadowOf(app).getNextStartedActivity() != null);
        }
    }
}
