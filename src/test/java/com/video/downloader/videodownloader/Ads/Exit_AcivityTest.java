/*
 * Checks that the exit screen lists the apps held in the splash screen's shared static list and
 * that its exit button always leads to the thank-you screen. One test runs with interstitials off;
 * the other runs each configured ad network in turn. Both tests read started activities from the
 * application's shadow.
 */
package com.video.downloader.videodownloader.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.AppConfig;
import app.ui.list.AppItem;

import com.dd.free.all.video.downloader.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Exit_AcivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume; idling the main looper then runs any posted work,
     * such as the RecyclerView laying out its rows, so children exist before the test reads them.
     */
    private Exit_Acivity open() {
        Exit_Acivity screen = Robolectric.buildActivity(Exit_Acivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void listsTheAppsAndExitOpensTheThankYouScreen() {
        AppItem one = new AppItem();
        one.appName = "Example One";
        // localAppList is static and shared by every screen, so it is cleared first to make the
        // single added item row 0.
        Splacescreen.localAppList.clear();
        Splacescreen.localAppList.add(one);
        // With the network switch "off", the click is expected to start ThankyouActivity with no
        // ad step in between.
        AppConfig.interstitialAdNetwork = "off";
        Exit_Acivity screen = open();
        View row = ((RecyclerView) screen.findViewById(R.id.rvApplist)).getChildAt(0);
        assertEquals("Example One", ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString());
        screen.findViewById(R.id.btn_exit).performClick();
        assertEquals(ThankyouActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitGoesThroughTheConfiguredInterstitial() {
        // Each network gets a fresh screen, because the static switch is set before open().
        for (String network : new String[]{"admob", "fb"}) {
            AppConfig.interstitialAdNetwork = network;
            open().findViewById(R.id.btn_exit).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(network, ThankyouActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(network, (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            // getNextStartedActivity consumes intents, so null here means a click starts exactly
            // one screen, and the next loop pass begins with an empty queue.
            assertNull(network, shadowOf(app).getNextStartedActivity());
        }
    }
}
