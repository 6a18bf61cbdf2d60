package app.ui.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows a loaded interstitial after a progress delay, then starts the intent once the ad is
 * dismissed; without an ad it starts the intent at once.
 */
public final class InterstitialAdHandler implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;
    public final Intent intent;
    public final Context context;
    public final ProgressDialog progressDialog;
    public final String logTag;

    public InterstitialAdHandler(String str, ProgressDialog progressDialog, Context context, Intent intent, InterstitialAd interstitialAd) {
        this.logTag = str;
        this.progressDialog = progressDialog;
        this.context = context;
        this.intent = intent;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (interstitialAd.isAdLoaded()) {
            progressDialog.show();
            // Keeps the dialog up for 2000 ms, then shows the ad, or opens the activity when the ad
            // was invalidated in the meantime.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (InterstitialAdHandler.this.progressDialog.isShowing()) {
                        InterstitialAdHandler.this.progressDialog.dismiss();
                    }
                    if (!InterstitialAdHandler.this.interstitialAd.isAdInvalidated()) {
                        InterstitialAdHandler.this.interstitialAd.show();
                    } else {
                        InterstitialAdHandler.this.context.startActivity(InterstitialAdHandler.this.intent);
                    }
                }
            }, 2000);
            return;
        }
        // Ad not loaded: the dialog is closed and the activity opens without the ad.
        progressDialog.dismiss();
        context.startActivity(intent);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load closes the dialog, logs, and still starts the intent.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.e(logTag, "Interstitial ads failed to load: " + adError.getErrorMessage());
        context.startActivity(intent);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The target activity opens only after the ad is dismissed.
        context.startActivity(intent);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(logTag, "Interstitial ads displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
