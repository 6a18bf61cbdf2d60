package common;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * The two steps the custom-tab openers share (R8 had outlined them into c.c.a.a.a.K and N).
 */
public class Helpers {

    /** Puts the binder under key as an extra of intent; a null binder still leaves the key present. */
    public static void putBinderExtra(String key, IBinder binder, Intent intent) {
        // A fresh bundle is merged into intent's extras, so other extras stay and an existing
        // value under key is replaced.
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        intent.putExtras(bundle);
    }

    /**
     * Puts the boolean extra on intent and builds the custom tab from tabIntent's extras (the callers pass no start
     * animation bundle).
     */
    public static CustomTabsIntent putExtraAndBuild(Intent intent, String key, boolean value, Intent tabIntent, Bundle startAnimationBundle) {
        // The boolean lands on intent; the returned tab gets only tabIntent's extras copied onto
        // its own intent.
        intent.putExtra(key, value);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.intent.putExtras(tabIntent);
        return customTabsIntent;
    }
}
