// Stand-in for the Facebook Audience Network NativeAdView: renders a native ad into a view (an empty one here, as no ad loads).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        return new FrameLayout(context);
    }
}
