/*
 * Opens the Help screen and checks that its header shows the help title and that the
 * how-to-download section is visible.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void showsItsPageAndBackCloses() {
        Help activity = Robolectric.buildActivity(Help.class).setup().get();
        assertEquals(activity.getString(R.string.help_title), activity.binding.mLayoutHeader.titleText.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LLHowtoDownload).getVisibility());
        // The header's back button finishes the activity instead of starting another screen.
        activity.binding.mLayoutHeader.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
