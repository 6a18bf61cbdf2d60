/*
 * Runs the launcher screen against a local config server and checks where it goes next and which
 * static values it fills. Each test writes a changed copy of the sample config's first entry to a
 * temp file that the server serves. It then launches Splacescreen with that URL and polls for the
 * next started intent, because the config reply comes on a real thread. reachHome follows
 * StartActivity through the policy dialog to MainActivity. Every built controller is kept in a
 * list and destroyed after the test.
 */
package com.video.downloader.videodownloader.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import adserver.AdConfigServer;
import app.ui.list.AppConfig;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.MainActivity;
import com.video.downloader.videodownloader.MainActivity2.ShareActivity;

import org.json.JSONObject;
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
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplacescreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server serves the temp file in config. data holds the untouched first entry of the
     * sample, used as the template for every reply.
     */
    private AdConfigServer server;
    private File config;
    private JSONObject data;

    @Before
    public void serve() throws Exception {
        // The sample is read from the test classpath under /ads/main.json, and only data[0] is
        // kept.
        try (InputStream in = getClass().getResourceAsStream("/ads/main.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data").getJSONObject(0);
        }
        config = File.createTempFile("main", ".json");
        // The server is created with port 0, and the tests learn its address only through
        // server.url().
        server = new AdConfigServer(config, 0);
        // The static app list would otherwise keep rows from an earlier test and break the size
        // checks.
        Splacescreen.localAppList.clear();
    }

    /**
     * Every controller built by launch and reachHome is added here, so stop() can tear it down.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    // A screen left alive would be recreated by a later test's night-mode change.
    @After
    public void stop() {
        server.stop();
        config.delete();
        for (ActivityController<?> controller : built) {
            // The order pause, stop, destroy follows the activity lifecycle backwards from
            // resumed.
            controller.pause().stop().destroy();
        }
    }

    // Serves the sample config with one key set (a null value drops the key).
    private void reply(String key, String value) throws Exception {
        // A copy is made through toString, so data stays unchanged and each reply starts again
        // from the sample.
        JSONObject entry = new JSONObject(data.toString());
        entry.remove(key);
        if (value != null) {
            entry.put(key, value);
        }
        // The whole file is overwritten in the same {"data":[entry]} shape, so only the most
        // recent reply's change is in effect.
        Files.write(config.toPath(), new JSONObject().put("data", new org.json.JSONArray().put(entry)).toString().getBytes(StandardCharsets.UTF_8));
    }

    // Runs the launcher activity against the config URL, as the app starts it.
    private Splacescreen launch(String url) {
        // The package's launch intent is used, so the splash receives the same intent a launcher
        // tap would give it.
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Splacescreen> splash = Robolectric.buildActivity(Splacescreen.class, main);
        // URL must be set on the instance before setup(), because setup() runs onCreate, where the
        // request is made.
        splash.get().URL = url;
        built.add(splash);
        return splash.setup().get();
    }

    // The next screen the app starts; the config reply comes on a real thread, hence the short poll.
    static Intent next(Duration wait) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Each pass advances the main looper by 100 ms of virtual time, checks for a started
        // intent, then sleeps 20 ms of real time. The loop is bounded by wall-clock time, so a 5 s
        // wait makes roughly 5000 / 20 passes at most, less the time the checks take. It returns
        // null if nothing starts.
        for (long end = System.currentTimeMillis() + wait.toMillis(); System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    // Follows a started StartActivity to the home screen: accept the policy, tap "Get started".
    private void reachHome(Intent start) throws Exception {
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, start);
        built.add(controller);
        StartActivity screen = controller.setup().get();
        // The policy dialog shows only until it has been accepted, so a later route may find no
        // dialog, or one that is no longer showing.
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            policy.findViewById(R.id.acceptButton).performClick();
        }
        screen.findViewById(R.id.btn_getStarted).performClick();
        // The home screen can start after a delay, so this polls for up to 2 s instead of reading
        // the queue once.
        Intent home = next(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home);
        built.add(main);
        // A home screen that opens normally has exactly one tab in its switcher.
        assertEquals(1, main.setup().get().tabSwitcher.getCount());
    }

    @Test
    public void launcherFillsTheConfigAndOpensTheStartScreen() throws Exception {
        // Both storage permissions are granted, so the splash proceeds without a permission
        // answer.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        reply("check_ad_native_banner", "admob");
        // Marking these "unset" proves the assertions below see values the splash wrote, not
        // values left by other tests.
        AppConfig.pageUrl = AppConfig.browserUrl = AppConfig.customTabUrl = AppConfig.adProvider = AppConfig.statusAdProvider = "unset";
        Splacescreen splash = launch(server.url() + "/ads/main.json");
        Intent start = next(Duration.ofSeconds(5));
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("test-main-inter", AppConfig.mainInter);
        assertEquals("https://example.com/games", AppConfig.gameUrl);
        assertEquals("https://example.com/privacy", AppConfig.privacyUrl);
        // The sample config gives two local apps, and they keep the order of the config.
        assertEquals(2, Splacescreen.localAppList.size());
        assertEquals("Example One", Splacescreen.localAppList.get(0).appName);
        assertEquals("com.example.two", Splacescreen.localAppList.get(1).appPackage);
        // null means the splash started only StartActivity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Every screen's switches and custom-tab links read the values the splash filled.
        for (String url : new String[]{AppConfig.pageUrl, AppConfig.browserUrl, AppConfig.customTabUrl}) {
            assertEquals("https://example.com/games", url);
        }
        // Both switches take the "admob" value that reply() put under check_ad_native_banner.
        for (String adSwitch : new String[]{AppConfig.adType, AppConfig.adNetwork}) {
            assertEquals("admob", adSwitch);
        }
        assertEquals("off", AppConfig.adProvider);
        assertEquals("off", AppConfig.statusAdProvider);
        ActivityController<ShareActivity> link = Robolectric.buildActivity(ShareActivity.class);
        built.add(link);
        // gz1 on the share screen opens the games URL the splash stored, which shows that the
        // value reaches the other screens.
        link.setup().get().findViewById(R.id.gz1).performClick();
        assertEquals("https://example.com/games", shadowOf(app).getNextStartedActivity().getDataString());
        // These static switches now hold "admob"; setting them back to "off" keeps later tests in
        // the same run from running with native ads on.
        AppConfig.adType = AppConfig.adNetwork = AppConfig.smallNativeAdNetwork = "off";
    }

    @Test
    public void everyRouteReachesTheHomeScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String url = server.url() + "/ads/main.json";
        // Each check_splash_inter value ("off", "admob", "startup") must still reach
        // StartActivity, and then home, with one screen started per route.
        for (String route : new String[]{"off", "admob", "startup"}) {
            reply("check_splash_inter", route);
            launch(url);
            reachHome(next(Duration.ofSeconds(5)));
            assertNull(route, shadowOf(app).getNextStartedActivity());
        }
        // Removing startup_id from the config must not block the route.
        reply("startup_id", null);
        launch(url);
        reachHome(next(Duration.ofSeconds(5)));
        // A path the server does not serve must still end at the home screen.
        launch(server.url() + "/ads/no-such.json");
        reachHome(next(Duration.ofSeconds(5)));
        // With no active network, no screen starts within 1.9 s of looper time, yet the next poll
        // finds one within one more second.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch(url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).getNextStartedActivity());
        reachHome(next(Duration.ofSeconds(1)));
    }

    @Test
    public void localAdsOffOpensTheHomeScreenOnly() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With check_local_ads "off", the splash goes straight to MainActivity, skips
        // StartActivity, and leaves the app list empty.
        reply("check_local_ads", "off");
        launch(server.url() + "/ads/main.json");
        assertEquals(MainActivity.class.getName(), next(Duration.ofSeconds(5)).getComponent().getClassName());
        // The short second poll checks that no further screen starts after the home screen.
        assertNull(next(Duration.ofMillis(300)));
        assertEquals(0, Splacescreen.localAppList.size());
    }

    @Test
    public void permissionAnswerDecidesBetweenGoingOnAndClosing() throws Exception {
        reply("check_splash_inter", "off");
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        Splacescreen refused = launch(server.url() + "/ads/main.json");
        // Without granted permissions, the splash asks, with write storage as the first permission
        // requested.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
        // Intents recorded before the answer are cleared, so the null check afterwards only sees
        // what the answer caused.
        shadowOf(app).clearNextStartedActivities();
        // The request code is 1. With both denied, the splash finishes and starts nothing.
        refused.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());
        assertNull(next(Duration.ofMillis(300)));
        // Read alone is enough, as at the start.
        Splacescreen readOnly = launch(server.url() + "/ads/main.json");
        shadowOf(app).clearNextStartedActivities();
        // The order matches asked: write is denied and read is granted.
        readOnly.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(StartActivity.class.getName(), next(Duration.ofSeconds(5)).getComponent().getClassName());
    }
}
