// Stand-in for the StartApp SDK adsbase.Ad: an ad with the message of its last failed load.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class Ad {
    public final Context context;
    public String errorMessage;

    public Ad(Context context) {
        this.context = context;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
