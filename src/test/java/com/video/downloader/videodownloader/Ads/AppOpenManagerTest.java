/*
 * Checks the AppOpenManager held by AppApplication against the static AppConfig switches. With
 * app-open ads on, reaching the foreground sets the current activity and starts a load. The
 * manager keeps the newest screen current as screens are created and destroyed. Pausing raises
 * appOpenAdCount and asks for an ad only once.
 */
package com.video.downloader.videodownloader.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ui.list.AppApplication;
import app.ui.list.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void configOff() {
        // AppConfig fields are static and outlive a test, so the switch is turned off after each
        // test.
        AppConfig.appOpenAdStatus = "off";
    }

    @Test
    public void foregroundWithTheConfigOnAsksForTheAd() {
        AppConfig.appOpenAdStatus = "on";
        AppOpenManager manager = ((AppApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // The platform starts the process-lifecycle provider of the manifest; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<ThankyouActivity> screen = Robolectric.buildActivity(ThankyouActivity.class).setup();
        assertSame(screen.get(), manager.currentActivity);
        // A set load callback shows that a load was started on reaching the foreground.
        assertNotNull(manager.loadCallback);
        // No fill: nothing to show, and no activity current is no fault.
        assertNull(manager.appOpenAd);
        // A screen that ends after the next one came up leaves that one current.
        ActivityController<ThankyouActivity> next = Robolectric.buildActivity(ThankyouActivity.class).setup();
        // Destroying the older screen after the newer one is set up must leave the newer one
        // current.
        screen.pause().stop().destroy();
        assertSame(next.get(), manager.currentActivity);
        next.pause().stop().destroy();
        assertNull(manager.currentActivity);
        // With no current activity, onStart must still run without error.
        manager.onStart();
    }

    @Test
    public void pauseAsksOnlyOnceAfterTheFirstConfigLoad() {
        AppConfig.appOpenAdStatus = "on";
        // Starting from a count of 1, the first pause raises it to 2 and starts a load. A later
        // pause leaves it at 2 and sets no callback.
        AppConfig.appOpenAdCount = 1;
        AppOpenManager manager = ((AppApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        ActivityController<ThankyouActivity> screen = Robolectric.buildActivity(ThankyouActivity.class).setup();
        // Cleared after setup so that only loads caused by pause are seen.
        manager.loadCallback = null;
        screen.pause();
        assertEquals(2, AppConfig.appOpenAdCount);
        assertNotNull(manager.loadCallback);
        manager.loadCallback = null;
        screen.resume().pause();
        assertEquals(2, AppConfig.appOpenAdCount);
        assertNull(manager.loadCallback);
    }
}
