/*
 * Checks the favourites screen against the favourites database. It loads saved entries, picks up
 * an entry added later when refreshed, and opens a profile with the user's id, name and image. Its
 * heart button removes the entry from the list and the database, and the empty text appears once
 * no favourites remain. The screen is opened through InstaFixture, which is stopped after each
 * test.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.videodownloader.app.ui.main.FavoriteUserAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.binding.ItemFollowingUserBindingBase;
import app.ui.FavoritesDatabase;
import instaserver.InstaFixture;

@RunWith(RobolectricTestRunner.class)
public class FavoriteVideoTest {

    @After
    public void tearDown() {
        InstaFixture.stop(null);
    }

    @Test
    public void listsRefreshesRemovesAndOpensTheProfile() {
        // One favourite is saved before the screen opens, so the screen starts with one entry.
        FavoritesDatabase favorites = new FavoritesDatabase(RuntimeEnvironment.getApplication());
        favorites.saveFavorite("2", "bruno.m", "Bruno M", "pic2", "http://127.0.0.1/pic/2.png");
        FavoriteVideo screen = InstaFixture.open(FavoriteVideo.class, null);
        assertEquals(1, screen.favoriteList.size());

        new FavoritesDatabase(screen).saveFavorite("3", "carla.v", "Carla V", "pic3", "http://127.0.0.1/pic/3.png");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(screen.binding.swipeRefresh, "mListener")).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.favoriteList.size());
        assertFalse(screen.binding.swipeRefresh.isRefreshing());

        // Position 0 is bruno.m, the favourite saved first.
        ItemFollowingUserBindingBase bruno = ((FavoriteUserAdapter.FavoriteHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("bruno.m", bruno.tvUserName.getText().toString());
        bruno.getRoot().performClick();
        // The profile intent carries the user id, display name and profile image URL of the tapped
        // row.
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoryAndFeedDetails.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("UserId"));
        assertEquals("Bruno M", profile.getStringExtra("Name"));
        assertEquals("http://127.0.0.1/pic/2.png", profile.getStringExtra("ProfileImage"));

        // The heart removes the entry both from the screen's list and from the database, leaving
        // carla.v as the only entry.
        bruno.imFav.performClick();
        assertEquals(1, screen.favoriteList.size());
        assertEquals("carla.v", screen.favoriteList.get(0).username);
        assertFalse(favorites.exists("2"));
        // Idling lets the list redraw, so position 0 now holds carla.v's row.
        shadowOf(Looper.getMainLooper()).idle();
        ((FavoriteUserAdapter.FavoriteHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.imFav.performClick();
        // Removing the last favourite shows the no-results text.
        assertEquals(View.VISIBLE, screen.binding.noResultText.getVisibility());
    }
}
