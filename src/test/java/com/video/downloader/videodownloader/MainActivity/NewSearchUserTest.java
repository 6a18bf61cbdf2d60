/*
 * Tests NewSearchUser against InstaServer with a session cookie for the server's URL. An empty
 * search shows a toast, and a search for "bru" lists one user. That row's star adds and then
 * removes the user in FavoritesDatabase, and a tap starts StoryAndFeedDetails with the user's id,
 * name, username and picture. The keyboard's search action runs a new search, and a name with no
 * match shows the empty text.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.ItemFollowingUserBindingBase;
import app.ui.FavoritesAdapter;
import app.ui.FavoritesDatabase;
import instaserver.InstaFixture;
import instaserver.InstaServer;

@RunWith(RobolectricTestRunner.class)
public class NewSearchUserTest {
    private InstaServer server;

    @Before
    public void setUp() throws Exception {
        server = InstaFixture.start();
        CookieManager.getInstance().setCookie(server.url(), "sessionid=demo-anna");
    }

    @After
    public void tearDown() {
        InstaFixture.stop(server);
    }

    @Test
    public void searchesTogglesAFavoriteAndOpensTheProfile() throws Exception {
        NewSearchUser search = InstaFixture.open(NewSearchUser.class, null);
        // With the field still empty, the search button only shows the enter-a-name toast.
        search.binding.searchButton.performClick();
        assertEquals("Please enter a user name", ShadowToast.getTextOfLatestToast());

        // Gives the activity a focused view before typing, as a real search would have.
        shadowOf(search).setCurrentFocus(search.binding.searchText);
        search.binding.searchText.setText("bru");
        search.binding.searchButton.performClick();
        // The search finishes in the background, so the test polls until users is no longer empty;
        // "bru" matches only bruno.m.
        InstaFixture.waitFor(() -> !search.users.isEmpty());
        assertEquals(1, search.users.size());
        assertEquals("bruno.m", search.users.get(0).username);
        // Idling lets the list bind its first row before the row's binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        ItemFollowingUserBindingBase row = ((FavoritesAdapter.UserHolder) search.binding.userList.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Bruno M", row.tvName.getText().toString());

        // The star toggles the user by id "2" in the favorites store: the first click adds the
        // user and the second removes them.
        FavoritesDatabase favorites = new FavoritesDatabase(search);
        row.imFav.performClick();
        assertTrue(favorites.exists("2"));
        row.imFav.performClick();
        assertFalse(favorites.exists("2"));

        row.getRoot().performClick();
        // The row tap passes the user's fields as separate string extras, which are checked one by
        // one.
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(StoryAndFeedDetails.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("UserId"));
        assertEquals("Bruno M", profile.getStringExtra("Name"));
        assertEquals("bruno.m", profile.getStringExtra("UserName"));
        assertEquals("http://127.0.0.1/pic/2.png", profile.getStringExtra("ProfileImage"));

        // The keyboard's search key runs a new search; nothing found shows the empty text.
        search.binding.searchText.setText("nobody");
        search.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InstaFixture.waitFor(() -> search.binding.noResultText.getVisibility() == View.VISIBLE);
        assertTrue(search.users.isEmpty());
    }
}
