/*
 * Shows a loaded Google unified native ad by making its container visible and handing the ad to a
 * native-template view with a default style.
 */
package app.ui.list;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class UnifiedNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final RelativeLayout layout;
    public final TemplateView templateView;

    public UnifiedNativeAdListener(RelativeLayout relativeLayout, TemplateView templateView) {
        this.layout = relativeLayout;
        this.templateView = templateView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        RelativeLayout relativeLayout = this.layout;
        relativeLayout.setVisibility(View.VISIBLE);
        // An empty NativeTemplateStyle sets no overrides, so the template keeps the look defined
        // in its own layout.
        NativeTemplateStyle style = new NativeTemplateStyle();
        this.templateView.setStyles(style);
        // The style is applied before the ad is set, so the template draws the ad with that style
        // already in place.
        this.templateView.setNativeAd(unifiedNativeAd);
    }
}
