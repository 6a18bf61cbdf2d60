/*
 * Robolectric tests for ViewabilityTracker. Setup shows ThankyouActivity, registers one session on
 * its close icon and empties the bridge's call log. One test checks that the first report carries
 * the session id and a tree as wide as the screen in density-independent units. The other checks
 * that an unchanged tree is not resent and that hiding the ad adds exactly one call.
 */
package ad.viewability.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import ad.viewability.core.ActiveSessions;
import ad.viewability.core.JsBridge;
import ad.viewability.session.ViewSession;
import ad.viewability.state.AdSessionState;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.video.downloader.videodownloader.Ads.ThankyouActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTrackerTest {
    private static final String CALL = "omidBridge.setNativeViewHierarchy(";
    private Activity screen;
    private View ad;

    @Before
    public void showAnAd() {
        screen = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        ad = screen.findViewById(R.id.ic_close);
        StartAppSDK.init(screen, "test-startapp-id", new SDKAdPreferences(), true);
        // Singletons are reset so that sessions or calls left by an earlier test cannot leak into
        // this one.
        ActiveSessions.instance.sessions.clear();
        ActiveSessions.instance.sessions.add(new ViewSession("session-1", ad));
        JsBridge.instance.calls.clear();
        ViewabilityTracker.instance = new ViewabilityTracker();
        ViewabilityTracker.tickHandler = null;
    }

    // Ticks run on the main looper, their reports on the tracker's own thread.
    private static void waitForCalls(int count) throws InterruptedException {
        // The loop stops once count calls exist or after 100 rounds of 200 ms looper time, so a
        // missing call fails the assertions instead of hanging.
        for (int i = 0; i < 100 && JsBridge.instance.calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The real sleep gives the tracker's own thread time to deliver its report.
            Thread.sleep(10);
        }
    }

    @Test
    public void startHandsTheShownViewTreeToTheBridge() throws Exception {
        ViewabilityTracker.start();
        waitForCalls(1);
        String[] call = JsBridge.instance.calls.get(0);
        assertEquals("session-1", call[0]);
        // The second element is the whole script call; cutting off the prefix and the closing
        // parenthesis leaves the JSON argument.
        JSONObject tree = new JSONObject(call[1].substring(CALL.length(), call[1].length() - 1));
        float density = screen.getResources().getDisplayMetrics().density;
        // For example, a 1080 px wide screen at density 2.5 should report a width of 432, checked
        // to within one unit.
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels / density, tree.getDouble("width"), 1);
        assertTrue(tree.getDouble("height") > 0);
        assertTrue(call[1].contains("\"adSessionId\":\"session-1\""));
        assertEquals(AdSessionState.AdState.AD_STATE_VISIBLE, ActiveSessions.instance.sessions.get(0).stats.adState);
    }

    @Test
    public void unchangedTreeIsNotSentAgainAndAHiddenAdIsReportedOnce() throws Exception {
        ViewabilityTracker.start();
        waitForCalls(1);
        // This wait lets more ticks run after the first call; still having one call proves the
        // unchanged tree was not sent again.
        waitForCalls(2);
        assertEquals(1, JsBridge.instance.calls.size());
        ad.setVisibility(View.GONE);
        waitForCalls(2);
        assertEquals(AdSessionState.AdState.AD_STATE_HIDDEN, ActiveSessions.instance.sessions.get(0).stats.adState);
        waitForCalls(3);
        assertEquals(2, JsBridge.instance.calls.size());
    }
}
