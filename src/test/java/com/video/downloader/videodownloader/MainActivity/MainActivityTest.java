/*
 * Drives MainActivity's home screen: its tab switcher, platform buttons, clipboard notification,
 * game buttons and back handling. granted() grants storage permissions and sets every AppConfig ad
 * switch to "off" before each test, so only tests that want an interstitial path change those
 * values. open() builds each screen through an ActivityController kept in built, and destroy()
 * pauses, stops and destroys every one after the test. idle() and pullDown() advance the main
 * looper by two seconds after input, so that delayed UI work has run.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ui.list.AppConfig;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.Ads.Exit_Acivity;
import com.video.downloader.videodownloader.Facebook;
import com.video.downloader.videodownloader.MainActivity2.FacebookLiteActivity;
import com.video.downloader.videodownloader.MainActivity2.JoshIndia;
import com.video.downloader.videodownloader.MainActivity2.LikeeActivity;
import com.video.downloader.videodownloader.MainActivity2.LiteTwitterActivity;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;
import com.video.downloader.videodownloader.MainActivity2.MitronTvActivity;
import com.video.downloader.videodownloader.MainActivity2.ShareActivity;
import com.video.downloader.videodownloader.WAStatus.WAActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The one link used as share text, notification extra and clipboard content; each button must
     * pass it on unchanged.
     */
    private static final String LINK = "https://www.facebook.com/watch/?v=123";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void granted() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The AppConfig fields are static, so a value set by one test would stay for the next
        // unless reset here.
        AppConfig.interstitialAdType = AppConfig.gameButtonsStatus = AppConfig.adProvider = AppConfig.adNetwork = "off";
        AppConfig.statusAdProvider = AppConfig.joshAdProvider = AppConfig.checkInstaInter = "off";
    }

    private final List<ActivityController<MainActivity>> built = new ArrayList<>();

    private MainActivity open(Intent intent) {
        // The controller is kept so that destroy() can later take this screen through pause, stop
        // and destroy.
        built.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return built.get(built.size() - 1).get();
    }

    // A screen left alive would be recreated by a later test's night-mode change.
    @After
    public void destroy() {
        for (ActivityController<MainActivity> controller : built) {
            controller.pause().stop().destroy();
        }
    }

    private static void idle() {
        // idleFor moves the looper clock forward two seconds, so posts delayed by up to that long
        // also run, not only tasks that are due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // Pulls the shown tab down, as a finger would.
    private static void pullDown(View view) {
        // All events share one down time. The MOVE events go from y 80 to 400 in steps of 40 (nine
        // moves) at x 160, each timed y ms after the down, and the UP comes at y 400 after 500 ms.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 160, 60, 0));
        for (int y = 80; y <= 400; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 160, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, 160, 400, 0));
        idle();
    }

    @Test
    public void tabsAreAddedClosedAndBroughtBack() {
        MainActivity home = open(null);
        // A fresh screen starts with one tab.
        assertEquals(1, home.tabSwitcher.getCount());
        // The shown tab read the media patterns of pat.json.
        assertEquals("og_video", MainActivity.patterns.get(0).name);
        assertTrue(MainActivity.patterns.get(0).pattern.contains("og:video"));
        assertFalse(home.tabSwitcher.isSwitcherShown());
        pullDown(home.tabSwitcher);
        assertTrue(home.tabSwitcher.isSwitcherShown());
        // The first child of the first toolbar adds a tab, so the count goes to 2 and the new "Tab
        // 2" becomes the selected one.
        home.tabSwitcher.getToolbars()[0].getChildAt(0).performClick();
        idle();
        assertEquals(2, home.tabSwitcher.getCount());
        assertEquals("Tab 2", home.tabSwitcher.getSelectedTab().getTitle().toString());
        pullDown(home.tabSwitcher);
        // The toggle hides the switcher that the pull showed, and the second press shows it again
        // so the close button can be reached.
        home.findViewById(R.id.toggle_tab_switcher_menu_item).performClick();
        idle();
        assertFalse(home.tabSwitcher.isSwitcherShown());
        home.findViewById(R.id.toggle_tab_switcher_menu_item).performClick();
        idle();
        // Closing a tab leaves one, and the snackbar's action brings it back to two. Closing both
        // tabs then finishes the screen.
        home.findViewById(R.id.close_tab_button).performClick();
        idle();
        assertEquals(1, home.tabSwitcher.getCount());
        home.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals(2, home.tabSwitcher.getCount());
        home.findViewById(R.id.close_tab_button).performClick();
        idle();
        home.findViewById(R.id.close_tab_button).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    /**
     * Each row pairs a button id with the activity class its click must start.
     */
    private static final Object[][] BUTTONS = {
            {R.id.Vimeo, ShareActivity.class}, {R.id.Facebook, Facebook.class}, {R.id.Twitter, LiteTwitterActivity.class},
            {R.id.StatusSaver, WAActivity.class}, {R.id.TikTok, JoshIndia.class}, {R.id.TED, MitronTvActivity.class},
            {R.id.LiveLeak, FacebookLiteActivity.class}, {R.id.Likee, LikeeActivity.class},
            {R.id.Instagram, MainScreen.class}, {R.id.mDownloading, Save.class}};

    @Test
    public void platformButtonsOpenTheirScreensWithTheSharedLink() {
        Intent shared = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, LINK).putExtra(Intent.EXTRA_TITLE, "Video");
        MainActivity home = open(shared);
        for (Object[] button : BUTTONS) {
            home.findViewById((Integer) button[0]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
            // MainScreen and Save are left out of the extra check, so only the other targets must
            // carry the link as "CopyIntent".
            if (button[1] != MainScreen.class && button[1] != Save.class) {
                assertEquals(LINK, next.getStringExtra("CopyIntent"));
            }
        }
    }

    @Test
    public void platformButtonsGoThroughTheConfiguredInterstitial() {
        // Here the link arrives through the "Notification" extra instead of a share intent.
        MainActivity home = open(new Intent().putExtra("Notification", LINK));
        for (String network : new String[]{"admob", "fb"}) {
            // For each network value, every button must still start exactly its target activity,
            // and the null check proves the click started nothing more.
            AppConfig.adProvider = AppConfig.adNetwork = AppConfig.statusAdProvider = AppConfig.joshAdProvider = AppConfig.checkInstaInter = network;
            for (Object[] button : BUTTONS) {
                home.findViewById((Integer) button[0]).performClick();
                Intent next = shadowOf(home).getNextStartedActivity();
                assertEquals(network, ((Class<?>) button[1]).getName(), next.getComponent().getClassName());
                assertNull(shadowOf(home).getNextStartedActivity());
            }
        }
    }

    @Test
    public void copiedLinkRaisesTheNotificationThatOpensHomeWithIt() {
        MainActivity home = open(null);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // Plain words raise no notification; only the link raises one, under notification id 1.
        home.clipboardManager.setPrimaryClip(ClipData.newPlainText("", "just some words"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        home.clipboardManager.setPrimaryClip(ClipData.newPlainText("", LINK));
        Notification copied = shadowOf(notifications).getNotification(1);
        assertEquals("Copied text", copied.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(LINK, copied.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(copied.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Opening a screen with the notification's saved intent gives it the link as copiedText.
        assertEquals(LINK, open(tap).copiedText);
        // A second link before the first is tapped: the tap brings the second.
        home.clipboardManager.setPrimaryClip(ClipData.newPlainText("", "https://twitter.com/a/status/1"));
        // The second link replaces the notification under the same id 1, so the waiting tap now
        // carries the newer text.
        tap = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
        assertEquals("https://twitter.com/a/status/1", open(tap).copiedText);
        // Closed home screens no longer listen.
        destroy();
        built.clear();
        notifications.cancelAll();
        home.clipboardManager.setPrimaryClip(ClipData.newPlainText("", LINK));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void gameButtonsOpenTheGameInACustomTabWhenOn() {
        // With the default "off", the game button is hidden.
        assertEquals(View.GONE, open(null).findViewById(R.id.qq_game_btn).getVisibility());
        AppConfig.gameButtonsStatus = "on";
        AppConfig.gameUrl = "https://example.com/games";
        MainActivity home = open(null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.qq_game_btn).getVisibility());
        // Each of the four buttons starts an intent whose data is gameUrl and whose package is
        // fixed to one browser. It is read from the application's shadow, not the activity's.
        for (int id : new int[]{R.id.qq_game_btn, R.id.btn1, R.id.btn2, R.id.btn3}) {
            home.findViewById(id).performClick();
            Intent tab = shadowOf(app).getNextStartedActivity();
            assertEquals(Uri.parse(AppConfig.gameUrl), tab.getData());
            assertEquals("com.android.chrome", tab.getPackage());
        }
    }

    @Test
    public void backOpensTheExitScreen() {
        MainActivity home = open(null);
        // With every ad switch "off", back goes straight to Exit_Acivity.
        home.onBackPressed();
        assertEquals(Exit_Acivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backGoesThroughTheConfiguredInterstitial() {
        MainActivity home = open(null);
        // Each interstitial type, including the unknown "other", must start Exit_Acivity exactly
        // once. The idle lets any posted start run, and the null check proves no second start.
        for (String type : new String[]{"admob", "startup", "other"}) {
            AppConfig.interstitialAdType = type;
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(type, Exit_Acivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertNull(type, shadowOf(app).getNextStartedActivity());
        }
    }
}
