/*
 * Shows an exit screen with one native ad, chosen by AppConfig.checkAdNative, and two buttons:
 * close opens MainActivity, and right finishes the whole task through finishAffinity. The values
 * "admob" and "fb" hand loading to AdDisplayHelper. "startup" loads StartApp native ads into
 * startAppNativeAd, and adEventListener fills an inflated card when they arrive. Any other value
 * loads no ad and leaves the ad containers as the layout defines them.
 */
package com.video.downloader.videodownloader.Ads;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import java.util.ArrayList;

public class ThankyouActivity extends AppCompatActivity {

    public RelativeLayout startBannerAdsLayout, admobBannerLayout, nativeAdsLayout;
    public LinearLayout linerBannerLayout;
    public FrameLayout fbAdsLayout;

    public TemplateView admobTemplateView;
    public ImageView close, right;


    /**
     * Created during field initialisation, before onCreate, with this activity as its context. It
     * is loaded only on the "startup" path, and adEventListener reads the received ads back from
     * it.
     */
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_thankyou);


        startBannerAdsLayout = (RelativeLayout) findViewById(R.id.startBannerAds);
        admobBannerLayout = (RelativeLayout) findViewById(R.id.AdmobBannerAds);
        nativeAdsLayout = (RelativeLayout) findViewById(R.id.relativeNtiveAds);

        admobTemplateView = (TemplateView) findViewById(R.id.admobtemplateView);

        fbAdsLayout = (FrameLayout) findViewById(R.id.fb_main_ads);
        linerBannerLayout = (LinearLayout) findViewById(R.id.linerBannerAds);

        close = (ImageView) findViewById(R.id.ic_close);

        right = (ImageView) findViewById(R.id.ic_right);


        // An exact, case-sensitive match on the value the splash stored from its response. An
        // unmatched value skips every ad branch.
        if (AppConfig.checkAdNative.equals("admob")){

            nativeAdsLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.loadAdmobNativeAd(this,admobTemplateView,admobBannerLayout);

        }

        else if (AppConfig.checkAdNative.equals("fb")){

            nativeAdsLayout.setVisibility(View.VISIBLE);
            fbAdsLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.loadFbSmallNativeAd(this,linerBannerLayout);

        }

        else if (AppConfig.checkAdNative.equals("startup")){
            nativeAdsLayout.setVisibility(View.VISIBLE);
            // Preloads up to five ads, but the listener only ever displays the first one in the
            // returned list.
            startAppNativeAd.loadAd(new NativeAdPreferences()
                    .setAdsNumber(5)                // Number of ads to preload.
                    .setAutoBitmapDownload(true)    // If set to true, images are automatically downloaded with the ad.
                    .setPrimaryImageSize(3), adEventListener);

        }



        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity without finishing this screen, so Back from there comes back
                // here.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishes this activity and those below it in the task with the same affinity,
                // which closes the app's visible screens.
                finishAffinity();

            }
        });

    }

    /**
     * Initialised as a field before onCreate, but it only fires after loadAd, by which point the
     * views it looks up already exist.
     */
    public AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {

            startBannerAdsLayout.setVisibility(View.VISIBLE);

            NativeAdDetails nativeAdDetails = null;

            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
            // An empty list leaves nativeAdDetails null, so the method returns after the banner
            // area has already been made visible.
            if (ads.size() > 0) {
                nativeAdDetails = ads.get(0);
            }

            if (nativeAdDetails == null) return;

            LinearLayout nativeAdLayout = (LinearLayout) findViewById(R.id.nativeAdLayout);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            // Inflated with attachToRoot false and then added by hand, so each call of onReceiveAd
            // appends one more card to nativeAdLayout.
            LinearLayout adLayout = (LinearLayout) inflater.inflate(R.layout.adnative, nativeAdLayout, false);
            nativeAdLayout.addView(adLayout);

            TextView  Title = (TextView) adLayout.findViewById(R.id.texttitle);


            Title.setText("Title: "+nativeAdDetails.getTitle());
            // Add rating image and rating number
            RatingBar Rating = (RatingBar) adLayout.findViewById(R.id.ratingBar);
            TextView  Rating_Txt = (TextView) adLayout.findViewById(R.id.textrating);
            Rating_Txt.setText(""+nativeAdDetails.getRating());
            // The first character of the rating text becomes the star count. A rating of 4.5
            // prints as "4.5", so the bar shows 4; a rating of 0.8 gives 0.
            Rating.setRating(Integer.parseInt(String.valueOf(Rating_Txt.getText().toString().charAt(0))));

            // Add background thumbnail preview
            ImageView MainImage = (ImageView) adLayout.findViewById(R.id.imageView);
            ImageView imgBackground = (ImageView) adLayout.findViewById(R.id.big_image);
            MainImage.setImageBitmap(nativeAdDetails.getImageBitmap());
            imgBackground.setImageBitmap(nativeAdDetails.getSecondaryImageBitmap());


            // Registers the whole nativeAdLayout container for clicks, not just the inflated card.
            nativeAdDetails.registerViewForInteraction(nativeAdLayout);

        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // On failure, a plain text view with an error message is appended to the same
            // container in place of an ad card.
            Log.e("check277", "onFailedToReceiveAd: "+ad.getErrorMessage());
            LinearLayout nativeAdLayout = (LinearLayout) findViewById(R.id.nativeAdLayout);
            TextView text = new TextView(getApplicationContext());
            text.setText("Error while loading Native Ad");
            nativeAdLayout.addView(text);
        }
    };


}
