/*
 * Click handler that opens the JoshIndia screen with MainActivity's copied text, either through an
 * AdMob or Facebook interstitial or directly.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MainActivity;
import com.video.downloader.videodownloader.MainActivity2.JoshIndia;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;

public class JoshIndiaClickListener implements View.OnClickListener
{
    public final MainActivity.TabContentAdapter owner;
    public JoshIndiaClickListener(MainActivity.TabContentAdapter buttons) {
        owner = buttons;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, JoshIndia.class);
        intent.putExtra("CopyIntent", owner.activity.copiedText);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The AdMob branch is chosen by AppConfig.joshAdProvider, while the Facebook branch below
        // reads AppConfig.adProvider.
        if (AppConfig.joshAdProvider.equals("admob")) {
            AdDisplayHelper.showAdmobInterstitial(owner.activity, intent, owner.activity.adHolder);
        } else if (AppConfig.adProvider.equals("fb")) {
            AdDisplayHelper.showFbInterstitial(owner.activity, intent, owner.activity.adHolder);
        } else {
            // Any other combination starts the screen directly, using a new intent without
            // FLAG_ACTIVITY_CLEAR_TOP.
            Intent intent2 = new Intent(owner.activity, JoshIndia.class);
            intent2.putExtra("CopyIntent", owner.activity.copiedText);
            owner.activity.startActivity(intent2);
        }
    }
}
