package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity2.JoshIndia;

import app.ui.list.AppConfig;

public class JoshIndiaChromeTabListener implements View.OnClickListener {

    public final JoshIndia activity;

    public JoshIndiaChromeTabListener(JoshIndia activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        c.c.a.a.a.K("android.support.customtabs.extra.SESSION", null, intent);
        int color = m.i.c.a.b(activity.getApplicationContext(), R.color.colorAccent);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        m.d.a.c_2 build = c.c.a.a.a.N(intent, "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true, intent,
                null);
        // Pinning the package means the tab opens only in Chrome; no other browser is ever chosen.
        build.a_4.setPackage("com.android.chrome");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed since the application context launches it;
        // setFlags overwrites any earlier flags.
        build.a_4.setFlags(268435456);
        build.a(activity.getApplicationContext(), Uri.parse(AppConfig.pageUrl));
    }
}
