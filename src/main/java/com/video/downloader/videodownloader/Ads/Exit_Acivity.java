/*
 * Exit screen that lists apps from Splacescreen.localAppList, shows one native ad from the network
 * named in AppConfig.nativeAdNetwork, and leaves through ThankyouActivity. For "admob" and "fb",
 * both the native ad and the interstitial shown on exit are delegated to AdDisplayHelper. For
 * "startup", a StartApp native ad is requested and adEventListener builds its view inside
 * nativeAdLayout. The back key is swallowed, so the exit button is the only way forward.
 */
package com.video.downloader.videodownloader.Ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppListAdapter;
import app.ui.list.AppConfig;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class Exit_Acivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ImageView exitButton;
    public LinearLayout linearBannerLayout;
    public RelativeLayout startBannerLayout, admobBannerLayout;
    public TemplateView admobTemplateView;
    public FrameLayout fbMainAdsLayout;
    /**
     * Created during construction, before onCreate, so the same instance that requests ads in
     * onCreate is the one adEventListener later reads results from.
     */
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_acitivity);
        progressDialog = new ProgressDialog(Exit_Acivity.this,
                R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Loading Advertisement....");
        progressDialog.setCancelable(false);
        recyclerView = findViewById(R.id.rvApplist);
        exitButton = findViewById(R.id.btn_exit);
        exitButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_top_to_bottom));
        startBannerLayout = (RelativeLayout) findViewById(R.id.startBannerAds);
        admobBannerLayout = (RelativeLayout) findViewById(R.id.AdmobBannerAds);
        admobTemplateView = findViewById(R.id.admobtemplateView);
        fbMainAdsLayout = findViewById(R.id.fb_main_ads);
        linearBannerLayout = (LinearLayout) findViewById(R.id.linerBannerAds);


        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Intent intent4 = new Intent(Exit_Acivity.this, ThankyouActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // For "admob" and "fb", the helper gets the ThankyouActivity intent with CLEAR_TOP
                // plus the progress dialog and handles both the ad and the navigation; any other
                // value starts ThankyouActivity directly with no interstitial and without that
                // flag.
                if (AppConfig.interstitialAdNetwork.equals("admob")) {
                    AdDisplayHelper.showAdmobInterstitial(Exit_Acivity.this, intent4, progressDialog);

                } else if (AppConfig.interstitialAdNetwork.equals("fb")) {
                    AdDisplayHelper.showFbInterstitial(Exit_Acivity.this, intent4, progressDialog);

                } else {

                    final Intent intent = new Intent(Exit_Acivity.this, ThankyouActivity.class);
                    startActivity(intent);

                }
            }
        });

        if (AppConfig.nativeAdNetwork.equals("admob")) {
            AdDisplayHelper.loadAdmobNativeAd(this, admobTemplateView, admobBannerLayout);

        } else if (AppConfig.nativeAdNetwork.equals("fb")) {
            fbMainAdsLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.loadFbNativeAd(this, linearBannerLayout);

        } else if (AppConfig.nativeAdNetwork.equals("startup")) {
            // Asks for up to five ads, although onReceiveAd only ever displays the first one
            // returned.
            NativeAdPreferences nativePrefs = new NativeAdPreferences()
                    .setAdsNumber(5)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(3);
            // adEventListener is declared further down but is a field initializer, so it is
            // already set when onCreate runs.
            startAppNativeAd.loadAd(nativePrefs, adEventListener);
        }


        // Built with the application context and the shared static list, so the rows reflect
        // whatever Splacescreen stored there.
        AppListAdapter mDownloadDataAdapter
                = new AppListAdapter(getApplicationContext(), Splacescreen.localAppList);
        recyclerView.setAdapter(mDownloadDataAdapter);
        mDownloadDataAdapter.notifyDataSetChanged();
        // Replays the RecyclerView's layout animation on the next layout pass.
        recyclerView.scheduleLayoutAnimation();
        new ProgressDialog(Exit_Acivity.this,
                R.style.AppCompatAlertDialogStyle).setMessage("Loading Advertisement....");
    }

    public Exit_Acivity() {
        new StartAppAd(this);
    }

    public AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Made visible before checking the result, so an empty ad list leaves this area shown
            // with no ad added.
            startBannerLayout.setVisibility(View.VISIBLE);
            NativeAdDetails nativeAd = null;
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
            if (ads.size() > 0) {
                nativeAd = ads.get(0);
            }
            if (nativeAd == null) {
                return;
            }
            final LinearLayout layout = (LinearLayout) findViewById(R.id.nativeAdLayout);
            // Inflated with attachToRoot false so that the addView on the next line is the only
            // attachment.
            final LinearLayout adLayout = (LinearLayout) LayoutInflater.from(Exit_Acivity.this).inflate(R.layout.adnative, layout, false);
            layout.addView(adLayout);
            TextView titleView = adLayout.findViewById(R.id.texttitle);
            titleView.setText("Title: " + nativeAd.getTitle());
            RatingBar adRating = adLayout.findViewById(R.id.ratingBar);
            TextView adRatingTv = adLayout.findViewById(R.id.textrating);
            adRatingTv.setText("" + nativeAd.getRating());
            String rate = adRatingTv.getText().toString();
            // The rating bar shows only the leading digit of the rating text.
            int ratInt = Integer.parseInt(String.valueOf(rate.charAt(0)));
            adRating.setRating(ratInt);
            ImageView imageView = (ImageView) adLayout.findViewById(R.id.imageView);
            ImageView big_image = (ImageView) adLayout.findViewById(R.id.big_image);
            imageView.setImageBitmap(nativeAd.getImageBitmap());
            big_image.setImageBitmap(nativeAd.getSecondaryImageBitmap());
            // Registers the whole container, so a tap anywhere in nativeAdLayout counts as an ad
            // click.
            nativeAd.registerViewForInteraction(layout);
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {

            Log.e("check277", "onFailedToReceiveAd: " + ad.getErrorMessage() );

            // On failure, a plain error TextView is placed where the ad would go.
            final LinearLayout layout = (LinearLayout) findViewById(R.id.nativeAdLayout);
            TextView textView = new TextView(Exit_Acivity.this);
            textView.setText("Error while loading Native Ad");
            layout.addView(textView);
        }
    };

    /**
     * Overridden without calling super, so the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
