/*
 * Opens AppConfig.customTabUrl in a Chrome Custom Tab when the view is clicked. The intent is
 * built by hand with the support-library custom-tab extras: a null session, a toolbar tinted with
 * colorAccent, a share menu item and instant apps enabled. It is then pinned to the
 * com.android.chrome package.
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

public class OpenChromeTabListener implements View.OnClickListener {
    public final Facebook facebook;
    public OpenChromeTabListener(Facebook facebook) { this.facebook = facebook; }
    @Override
    public void onClick(View view) {
        Intent i = new Intent("android.intent.action.VIEW");
        Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, i);
        i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(facebook.getApplicationContext(), R.color.colorAccent));
        i.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        CustomTabsIntent customTabsIntent = Helpers.putExtraAndBuild(i, "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true, i, null);
        // With the package pinned, the launch throws ActivityNotFoundException when Chrome is not
        // installed, instead of falling back to another browser.
        customTabsIntent.intent.setPackage("com.android.chrome");
        // FLAG_ACTIVITY_NEW_TASK is needed because the start uses the application
        // context, not an activity.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // launchUrl sets the parsed URI as the intent data and starts the activity from the
        // application context; the setFlags call above replaces any flags set earlier rather than
        // adding to them.
        customTabsIntent.launchUrl(this.facebook.getApplicationContext(), Uri.parse(AppConfig.customTabUrl));
    }

}
