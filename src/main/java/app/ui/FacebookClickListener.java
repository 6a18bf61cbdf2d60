/*
 * Click handler that opens the Facebook screen with the text copied in MainActivity, going through
 * an interstitial ad whose network is chosen by AppConfig.adProvider.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.Facebook;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;

public class FacebookClickListener implements View.OnClickListener
{
    public final MainActivity.TabContentAdapter owner;
    public FacebookClickListener(MainActivity.TabContentAdapter buttons) {
        owner = buttons;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, Facebook.class);
        // The ad helpers receive this intent and are left to start the screen after the ad.
        intent.putExtra("CopyIntent", owner.activity.copiedText);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (AppConfig.adProvider.equals("admob")) {
            AdDisplayHelper.showAdmobInterstitial(owner.activity, intent, owner.activity.adHolder);
        }
        else if (AppConfig.adProvider.equals("fb"))  {
            AdDisplayHelper.showFbInterstitial(owner.activity, intent, owner.activity.adHolder);
        }
        else {
            // For any other provider value the screen opens directly, from a fresh intent without
            // FLAG_ACTIVITY_CLEAR_TOP.
            Intent intent3 = new Intent(owner.activity, Facebook.class);
            intent3.putExtra("CopyIntent", owner.activity.copiedText);
            owner.activity.startActivity(intent3);
        }

    }
}
