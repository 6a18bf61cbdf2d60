/*
 * Builds an intent for MainScreen carrying the copied text. It either hands that intent to an
 * interstitial helper or starts it directly, chosen by AppConfig.checkInstaInter.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MainActivity;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;

/**
 * Opens the Instagram home screen with the copied text, showing an ad first for "admob" or "fb".
 */
public class InstagramNavListener implements View.OnClickListener {
    public final MainActivity.TabContentAdapter owner;

    public InstagramNavListener(MainActivity.TabContentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, MainScreen.class);
        intent.putExtra("CopyIntent", owner.activity.copiedText);
        // Unlike the other tab listeners, this one reads checkInstaInter rather than adProvider
        // and adds no CLEAR_TOP flag; any value but "admob" or "fb" opens the screen without an
        // ad.
        if (AppConfig.checkInstaInter.equals("admob")) {
            AdDisplayHelper.showAdmobInterstitial(owner.activity, intent, owner.activity.adHolder);
        } else if (AppConfig.checkInstaInter.equals("fb")) {
            AdDisplayHelper.showFbInterstitial(owner.activity, intent, owner.activity.adHolder);
        } else {
            owner.activity.startActivity(intent);
        }
    }
}
