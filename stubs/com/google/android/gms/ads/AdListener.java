// Stand-in for the AdMob 19.x AdListener: the callbacks an ad reports to; all empty here.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
