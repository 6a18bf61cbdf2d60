/*
 * Places the shared Facebook native ad into a given layout once it has loaded and then makes that
 * layout visible. The error, click, impression and media callbacks do nothing.
 */
package app.ui.list;

import android.content.Context;
import android.widget.LinearLayout;

import app.ads.helper.AdDisplayHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class NativeAdViewListener implements NativeAdListener {

    public final LinearLayout layout;
    public final Context context;

    public NativeAdViewListener(LinearLayout linearLayout, Context context) {
        this.layout = linearLayout;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LinearLayout linearLayout = this.layout;
        // Renders AdDisplayHelper.nativeAd rather than the Ad argument, so it depends on that
        // static field holding the ad that just loaded. Every call adds another child view to the
        // layout.
        linearLayout.addView(NativeAdView.render(context, AdDisplayHelper.nativeAd));
        linearLayout.setVisibility(LinearLayout.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
