/*
 * Opens AppConfig.customTabUrl in a Chrome Custom Tab on click. The tab has no session, a
 * colorAccent toolbar, a share menu item and instant apps enabled, and the intent is restricted to
 * the com.android.chrome package.
 */
package app.download.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.Facebook;

import app.ui.list.AppConfig;
import common.Helpers;

public class OpenChromeTabListenerCopy implements View.OnClickListener {
    public final Facebook facebook;
    public OpenChromeTabListenerCopy(Facebook facebook) { this.facebook = facebook; }
    @Override
    public void onClick(View view) {
        Intent i = new Intent("android.intent.action.VIEW");
        Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, i);
        i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(facebook.getApplicationContext(), R.color.colorAccent));
        i.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        CustomTabsIntent customTabsIntent = Helpers.putExtraAndBuild(i, "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true, i, null);
        // Because the package is fixed, starting the tab throws ActivityNotFoundException when
        // Chrome is absent; no other browser is tried.
        customTabsIntent.intent.setPackage("com.android.chrome");
        // FLAG_ACTIVITY_NEW_TASK is what a start from the application context
        // requires.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // launchUrl puts the parsed URI into the intent's data and starts it from the application
        // context; setFlags above overwrites every earlier flag instead of adding to them.
        customTabsIntent.launchUrl(this.facebook.getApplicationContext(), Uri.parse(AppConfig.customTabUrl));
    }

}
