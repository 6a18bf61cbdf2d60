// Stand-in for the AdMob 19.x formats.UnifiedNativeAd: a native ad (none ever loads here) and its loaded-listener.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
