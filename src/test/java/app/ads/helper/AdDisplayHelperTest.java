/*
 * Checks that each interstitial entry point still starts the given next-screen Intent when no ad
 * can be shown. The AdMob and Facebook helpers are tried with no fill, and InterstitialAdHandler
 * is driven with an ad that is not ready and with one that is invalidated. The activity, the
 * progress dialog and the target Intent are fields, which JUnit builds again for each test.
 */
package app.ads.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import app.ui.list.InterstitialAdHandler;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** With no ad to show, an interstitial still leads to the screen it stands before. */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayHelperTest {
    /**
     * The activity goes through its full lifecycle so that its shadow records startActivity calls,
     * which getNextStartedActivity then returns.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ProgressDialog dialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
    /**
     * The class name is never resolved, because the shadow only records the start. The tests
     * compare the recorded Intent with this same object.
     */
    private final Intent next = new Intent(Intent.ACTION_VIEW).setClassName(activity, "next.Screen");

    @Test
    public void admobInterstitialWithoutFillStartsTheIntent() {
        AdDisplayHelper.showAdmobInterstitial(activity, next, dialog);
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fbInterstitialWithoutFillStartsTheIntent() {
        AdDisplayHelper.showFbInterstitial(activity, next, dialog);
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fbInterstitialLoadedButNotReadyStartsTheIntent() {
        InterstitialAd ad = new InterstitialAd(activity, "id");
        // onAdLoaded is called directly, so no request is made. The ad overrides nothing here, and
        // the Intent must still start.
        new InterstitialAdHandler("test", dialog, activity, next, ad).onAdLoaded(ad);
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fbInterstitialInvalidatedBeforeItShowsStartsTheIntent() {
        // The overrides make the ad report both loaded and invalidated, which is the case where
        // showing must be skipped.
        InterstitialAd ad = new InterstitialAd(activity, "id") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean isAdInvalidated() {
                return true;
            }
        };
        new InterstitialAdHandler("test", dialog, activity, next, ad).onAdLoaded(ad);
        // Advances the main looper 2 s so that any step the handler posted with a delay runs
        // before the dialog and the Intent are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(dialog.isShowing());
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
    }
}
