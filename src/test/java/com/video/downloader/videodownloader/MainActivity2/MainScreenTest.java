/*
 * Robolectric tests for MainScreen, the signed-in home feed, run against a local InstaServer
 * fixture with storage permissions granted. signedInScreen sets the session cookie and stored
 * names, opens the screen, and waits until both the feed and the story row have loaded. The tests
 * cover the home button and the logout dialog for a missing or wrong session, refresh, a copied
 * post link, failed requests, back navigation, and the search and drawer entries. settle advances
 * drawer animations in steps.
 */
package com.video.downloader.videodownloader.MainActivity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.gson.JsonParser;
import com.video.downloader.videodownloader.MainActivity.FavoriteVideo;
import com.video.downloader.videodownloader.MainActivity.Following;
import com.video.downloader.videodownloader.MainActivity.Help;
import com.video.downloader.videodownloader.MainActivity.InstagramActivity;
import com.video.downloader.videodownloader.MainActivity.MainActivity;
import com.video.downloader.videodownloader.MainActivity.MultiAccounts;
import com.video.downloader.videodownloader.MainActivity.NewSearchUser;
import com.video.downloader.videodownloader.MainActivity.PhotoActivity;
import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.download.ui.UserListAdapter;
import app.media.DialogUtils;
import app.ui.InstaPrefs;
import instaserver.InstaFixture;
import instaserver.InstaServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private InstaServer server;

    @Before
    public void setUp() throws Exception {
        server = InstaFixture.start();
        // Storage permissions are granted up front, so the screens do not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        InstaFixture.stop(server);
    }

    /**
     * The cookie and the stored names must be set before opening, since the screen reads them
     * while it starts.
     */
    private MainScreen signedInScreen(Intent intent) throws Exception {
        CookieManager.getInstance().setCookie(server.url(), "sessionid=demo-anna");
        InstaPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("Fullname", "Anna K").putString("Username", "anna.k").commit();
        MainScreen screen = InstaFixture.open(MainScreen.class, intent);
        // Waits for both the feed items and the story adapter, because they load separately.
        InstaFixture.waitFor(() -> screen.feedItems.size() > 0 && screen.binding.rvUserList.getAdapter() != null);
        return screen;
    }

    @Test
    public void homeButtonOpensItAndAMissingOrWrongSessionShowsTheLogoutDialog() throws Exception {
        Activity home = InstaFixture.open(MainActivity.class, null);
        // Idles three seconds so the home screen's delayed startup work runs, then clears those
        // starts so only the tap's intent remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.Instagram).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MainScreen.class.getName(), opened.getComponent().getClassName());

        MainScreen screen = InstaFixture.open(MainScreen.class, opened);
        // No session cookie was set in this test, so loading ends by showing the logout dialog.
        InstaFixture.waitFor(() -> DialogUtils.logoutDialog != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's login button closes it and opens InstagramActivity.
        dialog.findViewById(R.id.tvDLogin).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(InstagramActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        CookieManager.getInstance().setCookie(server.url(), "sessionid=wrong");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(screen.binding.swipeRefreshLayout, "mListener")).onRefresh();
        // A rejected session produces a new dialog object, so the wait compares identity against
        // the first dialog.
        InstaFixture.waitFor(() -> DialogUtils.logoutDialog != dialog);
        assertTrue(DialogUtils.logoutDialog.isShowing());
    }

    @Test
    public void showsTheProfileStoriesAndTimelineAndRefreshes() throws Exception {
        MainScreen screen = signedInScreen(new Intent());
        assertEquals("Anna K", screen.binding.layoutHeader.headName.getText().toString());
        assertEquals("anna.k", screen.binding.layoutHeader.headUserName.getText().toString());
        UserListAdapter stories = (UserListAdapter) screen.binding.rvUserList.getAdapter();
        // The fixture serves one story user, bruno.m, and two feed posts in the order Car1, Bru1.
        assertEquals(1, stories.getItemCount());
        assertEquals("bruno.m", stories.items.get(0).user.username);
        assertEquals(2, screen.feedItems.size());
        assertEquals("Car1", screen.feedItems.get(0).code);
        assertEquals("Bru1", screen.feedItems.get(1).code);

        server.data.getAsJsonArray("posts").add(JsonParser.parseString(
                "{\"id\": \"14\", \"code\": \"Car2\", \"user\": \"3\", \"thumbnail\": \"\", \"isVideo\": false, \"caption\": \"New\", \"likeCount\": 0, \"takenAt\": 1700009999}"));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(screen.binding.swipeRefreshLayout, "mListener")).onRefresh();
        // The refresh reloads the feed, so the added post Car2 comes first and the total becomes
        // 3; the spinner must then stop.
        InstaFixture.waitFor(() -> screen.feedItems.size() == 3);
        assertEquals("Car2", screen.feedItems.get(0).code);
        assertFalse(screen.binding.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aCopiedPostLinkPutsThatPostOnTop() throws Exception {
        // The screen takes the post code Bru2 from the copied link, fetches that post and puts it
        // at the top; the total is 3 because it joins the two feed posts.
        MainScreen screen = signedInScreen(new Intent().putExtra("CopyIntent", "https://www.instagram.com/p/Bru2/?igshid=x"));
        InstaFixture.waitFor(() -> screen.feedItems.size() == 3);
        assertEquals("Bru2", screen.feedItems.get(0).code);
        assertEquals("Long talk", screen.feedItems.get(0).caption);
    }

    @Test
    public void aFailedRequestEndsTheSpinnerAndTheWaitDialog() throws Exception {
        // The server is stopped before the screen opens, so every request fails.
        server.stop();
        MainScreen screen = InstaFixture.open(MainScreen.class, new Intent());
        InstaFixture.waitFor(() -> !screen.binding.swipeRefreshLayout.isRefreshing());
        assertFalse(screen.binding.swipeRefreshLayout.isRefreshing());
        // fetchPostInfo shows the progress dialog at once; after the request fails the field is
        // set back to null.
        screen.fetchPostInfo("Bru2");
        assertTrue(DialogUtils.progressDialog.isShowing());
        InstaFixture.waitFor(() -> DialogUtils.progressDialog == null);
        assertNull(DialogUtils.progressDialog);
    }

    @Test
    public void backGoesToTheHomeScreenThenLeavesTheApp() {
        MainScreen screen = InstaFixture.open(MainScreen.class, new Intent());
        // The first back starts MainActivity, the second starts a home-category intent, and after
        // that nothing else is started.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onBackPressed();
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void searchAndTheDrawerEntriesOpenTheirScreens() throws Exception {
        MainScreen screen = signedInScreen(new Intent());
        screen.binding.layoutHeader.infoButton.performClick();
        assertEquals(NewSearchUser.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        DrawerLayout drawer = screen.binding.drawerLayout;
        // The header's back button opens the left drawer, and navClose shuts it.
        screen.binding.layoutHeader.backButton.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        screen.binding.layoutDrawer.navClose.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        // Parallel to opens: each drawer entry is paired with the activity it must start.
        View[] entries = {screen.binding.layoutDrawer.navFollowing, screen.binding.layoutDrawer.navPhoto,
                screen.binding.layoutDrawer.navFavorite, screen.binding.layoutDrawer.navInstagram,
                screen.binding.layoutDrawer.navSettings, screen.binding.layoutDrawer.navHelp,
                screen.binding.layoutDrawer.tvSwitchAccount};
        Class<?>[] opens = {Following.class, PhotoActivity.class, FavoriteVideo.class, InstagramActivity.class,
                SettingsActivity.class, Help.class, MultiAccounts.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(opens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        screen.binding.layoutDrawer.navShare.performClick();
        // Share shows an alert dialog titled "Share".
        assertEquals("Share", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Logout forgets the user and its session: the next load asks for a new sign-in.
        screen.binding.layoutDrawer.navLogout.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming logout clears the stored Username, so the refresh below ends in the logout
        // dialog.
        assertEquals("", InstaPrefs.getInstance(screen).prefs.getString("Username", ""));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(screen.binding.swipeRefreshLayout, "mListener")).onRefresh();
        InstaFixture.waitFor(() -> DialogUtils.logoutDialog != null);
        assertTrue(DialogUtils.logoutDialog.isShowing());
    }

    /**
     * Advances 20 steps of 50 ms (one second in all), calling computeScroll each step so the
     * drawer's slide animation reaches its end before the open-state check.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }
}
