/*
 * Opens AppConfig.browserUrl in a Chrome custom tab when the view held by a LiteTwitterActivity is
 * clicked. The session, toolbar-colour and share-menu extras go onto a plain ACTION_VIEW intent.
 * Helpers.putExtraAndBuild then adds the instant-apps flag and produces the CustomTabsIntent that
 * is launched.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity2.LiteTwitterActivity;

import app.ui.list.AppConfig;
import common.Helpers;

public class LiteTwitterTabListener implements View.OnClickListener {
    public final LiteTwitterActivity activity;

    public LiteTwitterTabListener(LiteTwitterActivity activity) {
        this.activity = activity;
    }

    // Opens the configured page in a Chrome custom tab with the accent toolbar colour.
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Helpers.putBinderExtra(CustomTabsIntent.EXTRA_SESSION, null, intent);
        intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, ContextCompat.getColor(activity.getApplicationContext(), R.color.colorAccent));
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        CustomTabsIntent customTabsIntent = Helpers.putExtraAndBuild(intent, "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true, intent, null);
        // This restricts the launch to the Chrome package, so the tab opens in no other browser.
        customTabsIntent.intent.setPackage("com.android.chrome");
        // NEW_TASK is required because the launch context is the application context; setFlags
        // overwrites, rather than adds to, existing flags.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(activity.getApplicationContext(), Uri.parse(AppConfig.browserUrl));
    }
}
