/*
 * Opens ShareActivity with the activity's copiedText in the CopyIntent extra, routing the launch
 * through an interstitial-ad helper chosen by AppConfig.adNetwork.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MainActivity;
import com.video.downloader.videodownloader.MainActivity2.ShareActivity;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;

public class ShareClickListener implements View.OnClickListener {
    public final MainActivity.TabContentAdapter host;

    public ShareClickListener(MainActivity.TabContentAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.host.activity, ShareActivity.class);
        intent.putExtra("CopyIntent", this.host.activity.copiedText);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // For admob or fb the prepared intent is handed to the ad helper together with adHolder
        // instead of being started here.
        if (AppConfig.adNetwork.equals("admob")) {
            AdDisplayHelper.showAdmobInterstitial(this.host.activity, intent, this.host.activity.adHolder);
        } else if (AppConfig.adNetwork.equals("fb")) {
            AdDisplayHelper.showFbInterstitial(this.host.activity, intent, this.host.activity.adHolder);
        } else {
            // The fallback builds a fresh intent without FLAG_ACTIVITY_CLEAR_TOP, so activities
            // above an existing ShareActivity are not cleared on this path.
            Intent intent2 = new Intent(this.host.activity, ShareActivity.class);
            intent2.putExtra("CopyIntent", this.host.activity.copiedText);
            this.host.activity.startActivity(intent2);
        }
    }
}
