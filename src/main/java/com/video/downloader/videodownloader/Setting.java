/*
 * Settings screen, shown fullscreen, with a small native ad chosen by
 * AppConfig.smallNativeAdNetwork and four tappable rows. The back icon goes back, Share sends a
 * Play Store link for this package through a chooser, and Rate opens the store listing. More Apps
 * opens AppConfig.moreAppsUrl. Each row only builds and fires an intent, and Rate and More Apps
 * each fall back to a second intent when no app can handle the first.
 */
package com.video.downloader.videodownloader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class Setting extends AppCompatActivity {
    public LinearLayout linearBannerLayout;
    public RelativeLayout startBannerLayout,AdmobBannerLayout;
    public RelativeLayout relativeNativeLayout;
    public TemplateView admobTemplateView;
    public FrameLayout fbSmallNativeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Sets fullscreen on the window so the status bar is hidden for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences check = getSharedPreferences("check", MODE_PRIVATE);
        SharedPreferences.Editor editor = check.edit();
        linearBannerLayout = (LinearLayout) findViewById(R.id.linerBannerAds);
        startBannerLayout = (RelativeLayout) findViewById(R.id.startBannerAds);
        AdmobBannerLayout = (RelativeLayout) findViewById(R.id.AdmobBannerAds);
        relativeNativeLayout=findViewById(R.id.relativeNtiveAds);
        admobTemplateView=findViewById(R.id.admobtemplateView);
        fbSmallNativeLayout=findViewById(R.id.fb_ads_small_native);



        // For "fb" and "admob", the matching container is revealed and filled through
        // AdDisplayHelper; for "startup", startBannerLayout is only made visible and no load is
        // started here; any other value shows no ad.
        if (AppConfig.smallNativeAdNetwork.equals("fb")) {
            fbSmallNativeLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.loadFbSmallNativeAd(getApplicationContext(),linearBannerLayout);

        } else if (AppConfig.smallNativeAdNetwork.equals("admob")) {

            relativeNativeLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.loadAdmobNativeAd(getApplicationContext(),admobTemplateView, AdmobBannerLayout);

        } else if (AppConfig.smallNativeAdNetwork.equals("startup")) {
            startBannerLayout.setVisibility(View.VISIBLE);

        }


        ImageView btn_back = (ImageView) findViewById(R.id.btn_back11);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed so the icon behaves exactly like the system back key.
                onBackPressed();
            }
        });
        LinearLayout ll_share = (LinearLayout) findViewById(R.id.share);
        ll_share.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Any exception while building or launching the share chooser is caught and
                // dropped, so the tap then has no visible effect.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String sAux = "\nLet me recommend you this application\n\n";
                    // The link is built from getPackageName(), so it always targets whichever
                    // package this build is installed as.
                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
        LinearLayout ll_rate = (LinearLayout) findViewById(R.id.rateus);
        ll_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Tries the store app's market scheme first; if nothing handles it, the web
                // listing opens instead. That second startActivity is outside the try, so a
                // failure there is not caught.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        LinearLayout ll_moreapps = (LinearLayout) findViewById(R.id.moreapps);
        ll_moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppConfig.moreAppsUrl));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // If no app can open moreAppsUrl, a toast is shown and the store's developer page
                // opens instead, again outside any try.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Setting.this, "No Internet Access!", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?")));
                }
            }
        });
    }
}
