/*
 * AdMob listener whose load-failure callback just defers to the base AdListener.
 */
package app.ui.list;

import com.google.android.gms.ads.AdListener;

public final class AdMobErrorListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }
}
