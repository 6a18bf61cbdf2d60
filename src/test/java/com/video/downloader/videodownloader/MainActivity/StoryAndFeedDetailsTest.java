/*
 * Robolectric test of the StoryAndFeedDetails profile screen against a local InstaServer fixture.
 * setUp starts the server and sets a session cookie for its URL before any screen opens, and
 * tearDown stops it. The test opens a profile through intent extras and waits for the feed,
 * stories and IGTV fragments to load from the server. It then adds a post to the server data and
 * triggers a refresh, and finally taps a story to open FullView from the intent that tap started.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonParser;

import com.video.app.main.ui.IgtvFragment;
import com.video.app.main.ui.UserStoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.ui.StoryFragment;
import app.ui.TabPagerAdapter;
import instaserver.InstaFixture;
import instaserver.InstaServer;

@RunWith(RobolectricTestRunner.class)
public class StoryAndFeedDetailsTest {
    private InstaServer server;

    @Before
    public void setUp() throws Exception {
        server = InstaFixture.start();
        // The cookie is set before any screen opens, so every request the screen makes carries
        // this session.
        CookieManager.getInstance().setCookie(server.url(), "sessionid=demo-anna");
    }

    @After
    public void tearDown() {
        InstaFixture.stop(server);
    }

    @Test
    public void theProfileTabsListTheUsersMediaAndATapOpensTheFullView() throws Exception {
        // These extras give the user id and the header's name, username and picture.
        Intent intent = new Intent().putExtra("UserId", "2").putExtra("Name", "Bruno M")
                .putExtra("UserName", "bruno.m").putExtra("ProfileImage", "http://127.0.0.1/pic/2.png");
        StoryAndFeedDetails screen = InstaFixture.open(StoryAndFeedDetails.class, intent);
        assertEquals("Bruno M", screen.binding.header.headName.getText().toString());
        assertEquals("bruno.m", screen.binding.header.headUserName.getText().toString());
        assertEquals("IGTV", screen.binding.tabs.getTabAt(2).getText().toString());
        // Selecting the IGTV tab brings that page up, so its fragment loads and can be waited on
        // below.
        screen.binding.tabs.getTabAt(2).select();
        TabPagerAdapter tabs = (TabPagerAdapter) screen.binding.viewPager.getAdapter();
        StoryFragment feed = (StoryFragment) tabs.fragments.get(0);
        UserStoryFragment stories = (UserStoryFragment) tabs.fragments.get(1);
        IgtvFragment igtv = (IgtvFragment) tabs.fragments.get(2);
        // Loading runs off the main thread, so waitFor polls until each fragment holds the count
        // the fixture serves: one feed post, two stories, one IGTV item.
        InstaFixture.waitFor(() -> feed.items.size() == 1 && stories.items.size() == 2 && igtv.items.size() == 1);
        assertEquals("Bru1", feed.items.get(0).code);
        assertEquals("21", stories.items.get(0).id);
        assertEquals("Bru2", igtv.items.get(0).code);

        // Pulling the feed down loads it again from the first page.
        server.data.getAsJsonArray("posts").add(JsonParser.parseString(
                "{\"id\": \"16\", \"code\": \"Bru3\", \"user\": \"2\", \"thumbnail\": \"\", \"isVideo\": false, \"takenAt\": 1700009999}"));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(feed.binding.swipeRefresh, "mListener")).onRefresh();
        // Refresh reloads from the first page, so the added post appears first and the count
        // becomes 2.
        InstaFixture.waitFor(() -> feed.items.size() == 2);
        assertEquals("Bru3", feed.items.get(0).code);

        screen.binding.tabs.getTabAt(1).select();
        // Idling lets the stories page lay out after the tab switch, so a view holder exists at
        // position 1.
        shadowOf(Looper.getMainLooper()).idle();
        stories.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent full = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullView.class.getName(), full.getComponent().getClassName());
        FullView view = InstaFixture.open(FullView.class, full);
        assertEquals(2, view.items.size());
        // Tapping the second story opens FullView on index 1 with all items of that user, and that
        // item is a video.
        assertEquals(1, view.viewPager.getCurrentItem());
        assertTrue(view.items.get(1).isVideo);
    }
}
