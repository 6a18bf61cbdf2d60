/*
 * Opens AppConfig.pageUrl in a Custom Tab when the view this listener is set on is clicked. The
 * handler sets the standard Custom Tabs extras on a view intent and lets Helpers build a
 * CustomTabsIntent from it. It then pins that intent to one browser package and launches it from
 * the held MitronTvActivity's application context.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity2.MitronTvActivity;

import app.ui.list.AppConfig;
import common.Helpers;

public class MitronTvChromeTabAltListener implements View.OnClickListener {

  public final MitronTvActivity activity;

  public MitronTvChromeTabAltListener(MitronTvActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Helpers.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
    // Resolves the colorAccent resource to a packed ARGB int, the form the toolbar-color extra
    // expects.
    int color = ContextCompat.getColor(activity.getApplicationContext(), R.color.colorAccent);
    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
    intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
    CustomTabsIntent customTabsIntent = Helpers.putExtraAndBuild(intent, "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true, intent,
            null);
    // With the package set, Android resolves the launch only against that browser and shows no
    // chooser.
    customTabsIntent.intent.setPackage("com.android.chrome");
    // FLAG_ACTIVITY_NEW_TASK is needed since the application context launches it;
    // setFlags overwrites any earlier flags.
    customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    customTabsIntent.launchUrl(activity.getApplicationContext(), Uri.parse(AppConfig.pageUrl));
  }
}
