/*
 * Checks the thank-you screen's two buttons: close starts MainActivity and leaves this screen
 * running, while the other button finishes the screen.
 */
package com.video.downloader.videodownloader.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThankyouActivityTest {

    @Test
    public void closeOpensHomeAndTheOtherButtonEndsTheApp() {
        ThankyouActivity screen = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        screen.findViewById(R.id.ic_close).performClick();
        // The intent is read from the activity's own shadow, because the screen started
        // MainActivity itself.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.ic_right).performClick();
        assertTrue(screen.isFinishing());
    }
}
