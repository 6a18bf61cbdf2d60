// Stand-in for the StartApp SDK StartAppAd (interstitial): no ad is ever ready, so showAd shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
        super(context);
    }

    public boolean showAd() {
        return false;
    }
}
