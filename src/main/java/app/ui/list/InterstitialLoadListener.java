/*
 * Puts an AdMob interstitial in front of opening an activity. Once the shared interstitial in
 * AdDisplayHelper reports loaded, the progress dialog is closed and the ad is shown, and closing
 * the ad then starts the stored intent. If the ad is not ready, or fails to load, the intent
 * starts with no ad.
 */
package app.ui.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import app.ads.helper.AdDisplayHelper;

import com.google.android.gms.ads.AdListener;

public final class InterstitialLoadListener extends AdListener {
    public final ProgressDialog progressDialog;
    public final Context context;
    public final Intent intent;

    public InterstitialLoadListener(ProgressDialog progressDialog, Context context, Intent intent) {
        this.progressDialog = progressDialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        // The intent starts only after the user closes the shown ad.
        this.context.startActivity(this.intent);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // A load failure closes the dialog and still opens the intent.
        super.onAdFailedToLoad(i);
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.context.startActivity(this.intent);
    }

    @Override
    public void onAdLoaded() {
        // The check reads the static AdDisplayHelper.interstitialAd rather than an ad passed in,
        // so it depends on that field holding the ad this listener was set on.
        if (AdDisplayHelper.interstitialAd.isLoaded()) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            AdDisplayHelper.interstitialAd.show();
            return;
        }
        this.context.startActivity(this.intent);
    }
}
