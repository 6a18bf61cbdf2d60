/*
 * Places the shared Facebook native banner ad into a given layout once it has loaded and shows the
 * layout. A load error is only logged, and the layout keeps whatever visibility it had.
 */
package app.ui.list;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.helper.AdDisplayHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

public final class NativeBannerAdListener implements NativeAdListener {

    public final LinearLayout layout;
    public final Context context;

    public NativeBannerAdListener(LinearLayout linearLayout, Context context) {
        this.layout = linearLayout;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders the static AdDisplayHelper.nativeBannerAd at the fixed 100-height template,
        // ignoring the Ad argument; each load adds another child view.
        this.layout.addView(NativeBannerAdView.render(this.context, AdDisplayHelper.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("check50", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
