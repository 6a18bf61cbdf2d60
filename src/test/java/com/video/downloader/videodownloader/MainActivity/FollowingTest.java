/*
 * Checks the Following screen against InstaServer with a session cookie in place. Its two tabs
 * must list the users the server returns for that session, and tapping a row in the Story tab must
 * start StoryAndFeedDetails with that user's id. setUp starts a fresh server before each test and
 * tearDown stops it, so no test sees another's server.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import com.videodownloader.app.ui.main.StoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.FavoritesAdapter;
import app.ui.FollowingFragment;
import app.ui.TabPagerAdapter;
import instaserver.InstaFixture;
import instaserver.InstaServer;

@RunWith(RobolectricTestRunner.class)
public class FollowingTest {
    private InstaServer server;

    @Before
    public void setUp() throws Exception {
        server = InstaFixture.start();
        // The session cookie is stored for the server's base URL before any screen opens, so it is
        // already there when the screen makes its first requests.
        CookieManager.getInstance().setCookie(server.url(), "sessionid=demo-anna");
    }

    @After
    public void tearDown() {
        InstaFixture.stop(server);
    }

    @Test
    public void followingAndStoryTabsListTheUsersFromTheApi() throws Exception {
        // The null intent opens the screen with no extras.
        Following screen = InstaFixture.open(Following.class, null);
        TabPagerAdapter tabs = (TabPagerAdapter) screen.binding.viewPager.getAdapter();
        assertEquals("Following", screen.binding.tabs.getTabAt(0).getText().toString());
        assertEquals("Story", screen.binding.tabs.getTabAt(1).getText().toString());
        FollowingFragment following = (FollowingFragment) tabs.fragments.get(0);
        StoryFragment stories = (StoryFragment) tabs.fragments.get(1);
        // The lists fill in the background, so the test polls until both reach their expected
        // sizes (two followed users, one with a story) and only then reads them.
        InstaFixture.waitFor(() -> following.users.size() == 2 && stories.users.size() == 1);
        assertEquals("bruno.m", following.users.get(0).username);
        assertEquals("carla.v", following.users.get(1).username);
        assertEquals("bruno.m", stories.users.get(0).username);

        // Selecting the Story tab and then idling the main looper lets the pager lay out that tab,
        // so the row's view holder exists before it is clicked.
        screen.binding.tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ((FavoritesAdapter.UserHolder) stories.binding.mRecyclerView.findViewHolderForAdapterPosition(0)).itemView.performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoryAndFeedDetails.class.getName(), profile.getComponent().getClassName());
        // The user id travels as a string extra: "2" for bruno.m here.
        assertEquals("2", profile.getStringExtra("UserId"));
    }
}
