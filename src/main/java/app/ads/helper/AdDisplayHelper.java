/*
 * Starts ad loads for the AdMob and Audience Network libraries and hands each result to a listener
 * object that does the showing. The interstitial methods take the intent to launch and a progress
 * dialog, and pass both to that listener. Native ads load into a TemplateView and RelativeLayout
 * for AdMob, or a LinearLayout for Audience Network, which the listener receives. The latest AdMob
 * interstitial, native ad and native banner ad are kept in static fields that each new load
 * replaces. isNetworkAvailable loads nothing and only reads the connectivity state.
 */
package app.ads.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.list.AdMobErrorListener;
import app.ui.list.AppConfig;
import app.ui.list.InterstitialAdHandler;
import app.ui.list.InterstitialLoadListener;
import app.ui.list.NativeAdViewListener;
import app.ui.list.NativeBannerAdListener;
import app.ui.list.UnifiedNativeAdListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads and shows the AdMob and Audience Network ads with the app/ui/list listeners, using the ad
 * ids in AppConfig. An interstitial starts its intent when the ad closes, or at once when no ad loads.
 */
public class AdDisplayHelper {
    /**
     * Holds only the latest AdMob interstitial; each showAdmobInterstitial call overwrites it, so
     * an earlier ad still loading is no longer referenced here.
     */
    public static InterstitialAd interstitialAd;
    public static NativeAd nativeAd;
    public static NativeBannerAd nativeBannerAd;

    public static void showAdmobInterstitial(Activity activity, Intent intent, ProgressDialog progressDialog) {
        // The dialog is shown before the load starts. Nothing in this class dismisses it;
        // InterstitialLoadListener receives the same dialog.
        progressDialog.show();
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AppConfig.mainInter);
        interstitialAd.setAdListener(new InterstitialLoadListener(progressDialog, activity, intent));
        // loadAd returns at once; the listener's callbacks run later, when the request succeeds or
        // fails.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Unlike the AdMob path, this neither shows the progress dialog nor keeps the ad in a static
     * field. The ad lives in a local and is handed to InterstitialAdHandler together with a tag
     * string.
     */
    public static void showFbInterstitial(Activity activity, Intent intent, ProgressDialog progressDialog) {
        com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(activity, AppConfig.fbInter);
        fbInterstitialAd.setAdListener(new InterstitialAdHandler("AdDisplayHelper", progressDialog, activity, intent, fbInterstitialAd));
        fbInterstitialAd.loadAd();
    }

    /**
     * This entry always takes the AdMob path.
     */
    public static void showInterstitial(Activity activity, Intent intent, ProgressDialog progressDialog) {
        showAdmobInterstitial(activity, intent, progressDialog);
    }

    public static void loadAdmobNativeAd(Context context, TemplateView templateView, RelativeLayout layout) {
        // Builds a new AdLoader on each call. UnifiedNativeAdListener receives the loaded ad along
        // with the target views, and AdMobErrorListener receives the AdListener events, such as a
        // failed load.
        new AdLoader.Builder(context, AppConfig.adNative)
                .forUnifiedNativeAd(new UnifiedNativeAdListener(layout, templateView))
                .withAdListener(new AdMobErrorListener())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * showAdmobNative, loadAdmobNative and loadAdmobAds behave the same. Each one starts a new
     * load, so calling two of them requests two ads.
     */
    public static void showAdmobNative(Context context, TemplateView templateView, RelativeLayout layout) {
        loadAdmobNativeAd(context, templateView, layout);
    }

    public static void loadAdmobNative(Context context, TemplateView templateView, RelativeLayout layout) {
        loadAdmobNativeAd(context, templateView, layout);
    }

    public static void loadAdmobAds(Context context, TemplateView templateView, RelativeLayout layout) {
        loadAdmobNativeAd(context, templateView, layout);
    }

    /**
     * Replaces the stored native ad before loading; NativeAdViewListener receives the layout it is
     * to fill.
     */
    public static void loadFbNativeAd(Context context, LinearLayout layout) {
        nativeAd = new NativeAd(context, AppConfig.fbNative);
        nativeAd.setAdListener(new NativeAdViewListener(layout, context));
        nativeAd.loadAd();
    }

    public static void showFbNative(Context context, LinearLayout layout) {
        loadFbNativeAd(context, layout);
    }

    public static void loadFacebookNative(Context context, LinearLayout layout) {
        loadFbNativeAd(context, layout);
    }

    // The small (banner-sized) native ad.
    public static void loadFbSmallNativeAd(Context context, LinearLayout layout) {
        nativeBannerAd = new NativeBannerAd(context, AppConfig.fbNativeBanner);
        nativeBannerAd.setAdListener(new NativeBannerAdListener(layout, context));
        nativeBannerAd.loadAd();
    }

    /**
     * Both banner-named methods load the native banner ad through loadFbSmallNativeAd.
     */
    public static void showFacebookBanner(Context context, LinearLayout layout) {
        loadFbSmallNativeAd(context, layout);
    }

    public static void loadFacebookBanner(Context context, LinearLayout layout) {
        loadFbSmallNativeAd(context, layout);
    }

    /**
     * Returns false when no network is active, and also when the active one is not yet connected.
     * It does not test whether a server can be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
