// Stand-in for the StartApp SDK StartAppSDK: init readies the viewability display metrics, as the SDK's start-up does; no StartApp ad is ever served here.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.view.WindowManager;

import ad.viewability.util.DisplayUtil;

public class StartAppSDK {

    public static void init(Context context, String appId, SDKAdPreferences adPreferences, boolean returnAds) {
        DisplayUtil.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
