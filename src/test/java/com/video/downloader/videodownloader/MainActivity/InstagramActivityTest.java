/*
 * Covers signing in through InstagramActivity. The page's web view loads the server's login URL,
 * and the test plays the page's part by calling the bridge registered as "Android" with a sign-in
 * result from InstaFixture. Once signed in, the account is stored in InstaPrefs, MainScreen is
 * started and the page finishes. signIn is also used by MultiAccountsTest to set up signed-in
 * users.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.Gson;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.ui.AccountListTypeToken;
import app.ui.FeedItem;
import app.ui.InstaPrefs;
import app.ui.SignInBridge;
import instaserver.InstaFixture;
import instaserver.InstaServer;

@RunWith(RobolectricTestRunner.class)
public class InstagramActivityTest {
    private InstaServer server;

    @Before
    public void setUp() throws Exception {
        server = InstaFixture.start();
    }

    @After
    public void tearDown() {
        InstaFixture.stop(server);
    }

    /** Opens the sign-in page and signs in there; returns the page's screen. */
    static InstagramActivity signIn(InstaServer server, String username, String password) throws Exception {
        InstagramActivity page = InstaFixture.open(InstagramActivity.class, null);
        assertEquals(server.url() + "accounts/login/", shadowOf(page.binding.mWebView).getLastLoadedUrl());
        SignInBridge bridge = (SignInBridge) shadowOf(page.binding.mWebView).getJavascriptInterface("Android");
        bridge.onSignedIn(InstaFixture.signIn(server, username, password));
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void signingInStoresTheAccountAndReopensTheHome() throws Exception {
        InstagramActivity page = signIn(server, "anna.k", "pass1");
        SharedPreferences prefs = InstaPrefs.getInstance(page).prefs;
        assertEquals("Anna K", prefs.getString("Fullname", ""));
        assertEquals("anna.k", prefs.getString("Username", ""));
        assertEquals("http://127.0.0.1/pic/1.png", prefs.getString("ProfileImageUrl", ""));
        // One successful sign-in starts MainScreen and finishes the sign-in page.
        assertEquals(MainScreen.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        // Signing in again keeps one entry per user; another user is added.
        signIn(server, "anna.k", "pass1");
        signIn(server, "bruno.m", "pass2");
        // The accounts are stored as JSON under "MultiUserList". After signing in as anna, anna
        // again and then bruno, the list holds two entries in the order of first sign-in, while
        // single keys such as "Fullname" follow the latest sign-in.
        ArrayList<FeedItem> accounts = new Gson().fromJson(prefs.getString("MultiUserList", ""), new AccountListTypeToken(page).getType());
        assertEquals(2, accounts.size());
        assertEquals("anna.k", accounts.get(0).username);
        assertEquals("bruno.m", accounts.get(1).username);
        assertEquals("Bruno M", prefs.getString("Fullname", ""));
    }
}
