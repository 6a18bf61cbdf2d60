/*
 * Shows an app-open ad whenever the process comes to the foreground and, once, when an activity
 * pauses, both gated by AppConfig.appOpenAdStatus being "on". The constructor registers the object
 * for both activity callbacks and process lifecycle events. The activity callbacks keep
 * currentActivity pointing at the visible screen, and showAdIfAvailable needs it as the host.
 * loadAd fills appOpenAd asynchronously. isAdAvailable treats that ad as usable only while it is
 * fresh. After an ad is dismissed, the shown ad is discarded and a new one is fetched, so at most
 * one cached ad exists at a time.
 */
package com.video.downloader.videodownloader.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.list.AppApplication;
import app.ui.list.AppConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final AppApplication application;
    public Activity currentActivity;
    public long loadTime = 0;
    /**
     * Static, so the "ad on screen" flag is shared by every instance and survives instance
     * replacement.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(AppApplication mapplication) {
        this.application = mapplication;
        // Per-activity callbacks track which activity can host the ad, while the process lifecycle
        // observer drives onStart when the whole app returns to the foreground.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Skips a network request while a fresh ad is cached; a stale or missing ad falls through
        // to a new load.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Records the load moment that isAdAvailable measures freshness from.
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("ch65", "onAppOpenAdFailedToLoad: " + loadAdError );
            }
        };

        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(application, AppConfig.appOpenAdUnitId,
                request,  AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    // A loaded ad is only used while it is less than four hours old.
    public boolean isAdAvailable() {
        return appOpenAd!=null && (new Date().getTime() - this.loadTime < (long) 14400000);
    }

    public void showAdIfAvailable() {
        // All three must hold: no ad already on screen, a fresh cached ad, and an activity to show
        // it in; otherwise the else branch tries to refill the cache.
        if (!isShowingAd && isAdAvailable() && currentActivity != null) {
            Log.d("AppOpenManager", "Will show ads.");

           FullScreenContentCallback fullScreenContentCallback =
                   new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {

                    // Clearing the ad before calling loadAd matters: with the old ad still set,
                    // isAdAvailable would stay true and loadAd would return without fetching a
                    // replacement.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };

            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ads.");
            // If an ad is cached but cannot be shown yet, loadAd returns at once, so this only
            // fetches when nothing fresh is held.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Fires only while the count equals 1; the increment to 2 makes later pauses skip this
        // until other code sets the count back to 1.
        if (AppConfig.appOpenAdCount==1 && AppConfig.appOpenAdStatus.equals("on")){
            showAdIfAvailable();
            AppConfig.appOpenAdCount++;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the stored activity's end clears the reference; another one may be current.
        if (currentActivity == activity) currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("onstart", "onStart: " +AppConfig.appOpenAdStatus );
        if(AppConfig.appOpenAdStatus.equals("on")){
            showAdIfAvailable();
        }
    }

}
