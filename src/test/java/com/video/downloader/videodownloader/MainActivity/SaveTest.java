/*
 * Robolectric tests for the Save screen, which shows one tab per download folder. folders() makes
 * the story saver directories and returns seven of them in tab order, so index 5 is the mitron
 * folder and index 6 is the Roposo tab. The tests create files in those folders, build the
 * activity, and reach each tab's RecyclerView through shown, page and list. They check listing,
 * the empty state, refresh, tap-to-open, the folder each fragment keeps after re-creation, and
 * which ad area is visible for each AppConfig.adType.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;

import app.history.ui.HistoryFragment;
import app.media.DeviceFileRules;
import app.media.DialogUtils;
import app.ui.list.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    @Before
    public void deviceFileRules() throws Exception {
        // Runs before each test, ahead of any folder work the tests do.
        DeviceFileRules.apply();
    }

    private static File[] folders() {
        // Called before the folder fields are read, so the directories exist and the createNewFile
        // checks in the tests can succeed.
        DialogUtils.createStorySaverDir();
        return new File[]{DialogUtils.joshDir, DialogUtils.facebookDir, DialogUtils.twitterDir, DialogUtils.likeeDir,
                DialogUtils.shareChatDir, DialogUtils.mitronDir, DialogUtils.roposoDir};
    }

    /** The fragment the pager shows on a tab (after a re-creation, the one the FragmentManager restored). */
    private static Fragment shown(Save save, int tab) {
        // Passing false switches tabs without smooth scrolling, and idling the main looper lets
        // the pager attach that tab's fragment before the lookup.
        save.binding.viewPager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The tag follows the "android:switcher:<pager id>:<position>" form used for pager
        // fragments, so the lookup also finds a fragment the manager restored.
        return save.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
    }

    private static View page(Save save, int tab) {
        // requireView throws if the fragment has no view, so a tab that never built its page fails
        // here.
        return shown(save, tab).requireView();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.rv_fileList);
    }

    @Test
    public void eachTabListsItsFolderRefreshesAndATapOpensTheFile() throws Exception {
        File[] folders = folders();
        for (int tab = 0; tab < folders.length; tab++) {
            // Tab 5 (mitron) is left empty so the loop below can check the empty state there and a
            // single file on every other tab.
            if (tab != 5) {
                assertTrue(new File(folders[tab], "clip" + tab + ".mp4").createNewFile());
            }
        }
        Save save = Robolectric.buildActivity(Save.class).setup().get();
        assertEquals(7, save.binding.tabLayout.getTabCount());
        assertEquals("Roposo", save.binding.tabLayout.getTabAt(6).getText().toString());
        for (int tab = 0; tab < folders.length; tab++) {
            RecyclerView list = list(page(save, tab));
            assertEquals(tab == 5 ? 0 : 1, list.getAdapter().getItemCount());
            if (tab != 5) {
                // Clicking the first row must start an ACTION_VIEW intent for that file's content
                // URI.
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
                Intent open = shadowOf(save).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals(DialogUtils.contentUri(save, new File(folders[tab], "clip" + tab + ".mp4")), open.getData());
                // The flags must equal FLAG_GRANT_READ_URI_PERMISSION exactly, so no other flag
                // may be added.
                assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags());
            }
        }
        assertEquals(View.VISIBLE, page(save, 5).findViewById(R.id.tv_NoResult).getVisibility());

        View josh = page(save, 0);
        // The file is added after the list was built, so only a refresh can raise the count from 1
        // to 2.
        assertTrue(new File(folders[0], "new.mp4").createNewFile());
        SwipeRefreshLayout swipe = josh.findViewById(R.id.swiperefresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener, so it is read by
        // reflection and called directly instead of simulating a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(2, list(josh).getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedScreenKeepsEachFolderTabOnItsFolder() throws Exception {
        File[] folders = folders();
        // Only the mitron folder gets a file, so a count of 1 after re-creation shows the restored
        // tab still reads folder 5.
        assertTrue(new File(folders[5], "m.mp4").createNewFile());
        ActivityController<Save> controller = Robolectric.buildActivity(Save.class).setup();
        // recreate destroys and rebuilds the activity, so shown returns the fragment the
        // FragmentManager restored rather than a new one.
        controller.recreate();
        HistoryFragment mitron = (HistoryFragment) shown(controller.get(), 5);
        assertEquals(folders[5], mitron.folder);
        assertEquals(1, list(mitron.requireView()).getAdapter().getItemCount());
    }

    @Test
    public void theAdAreaOfTheConfiguredAdTypeShows() {
        // adType is static and shared with the other tests, so finally sets it back to "off" even
        // when an assertion fails.
        try {
            AppConfig.adType = "fb";
            assertEquals(View.VISIBLE, Robolectric.buildActivity(Save.class).setup().get().fbAdsLayout.getVisibility());
            AppConfig.adType = "admob";
            assertEquals(View.VISIBLE, Robolectric.buildActivity(Save.class).setup().get().nativeAdsLayout.getVisibility());
            AppConfig.adType = "startup";
            assertEquals(View.VISIBLE, Robolectric.buildActivity(Save.class).setup().get().startBannerLayout.getVisibility());
        } finally {
            AppConfig.adType = "off";
        }
    }
}
