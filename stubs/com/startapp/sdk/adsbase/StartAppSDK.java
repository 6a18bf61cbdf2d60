// Stand-in for the StartApp SDK StartAppSDK: init does nothing, as no StartApp ad is ever served here.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, SDKAdPreferences adPreferences, boolean returnAds) {
    }
}
