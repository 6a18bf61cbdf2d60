/*
 * Runs the full-screen start screen that sits before the main screen, showing a configurable
 * native ad, a horizontal list of apps and buttons to start, share, rate, open more apps and open
 * the privacy policy. Which ad network fills the native slot and the start-button interstitial is
 * chosen at runtime from string values in AppConfig. The ad loader and its listener are built in
 * the constructor, but the listener only fires after onCreate has looked up the layouts it writes
 * into and asked for ads. Every button listener is wired in onCreate after setContentView, so the
 * view lookups must stay after that call.
 */
package com.video.downloader.videodownloader.Ads;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;
import app.ui.list.AppListAdapter;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import pl.droidsonroids.gif.GifImageView;

public class Lestgo_Activity extends AppCompatActivity {

    /**
     * Action buttons found in onCreate by their ids; each gets exactly one click listener there.
     */
    public ImageView startButton;
    public ImageView moreButton;
    public ImageView shareButton;
    public ImageView rateButton;
    public ImageView privacyButton;
    public RecyclerView appListView;


    /**
     * Non-cancelable dialog handed to the interstitial helpers together with the target intent
     * when the start button is tapped.
     */
    public ProgressDialog advertisementDialog;
    public ProgressDialog loadingAdsDialog;
    public LinearLayout bannerAdsLayout;

    /**
     * Containers for the native ad area; relativeLayout is made visible by every native branch in
     * onCreate, and relStartAdsbanner only when an ad is actually received.
     */
    public RelativeLayout relativeLayout,relStartAdsbanner,relAdmobAds;
    public TemplateView templateView;
    public FrameLayout fbMainAdsLayout;


    /**
     * Created in the constructor rather than in onCreate, so the loader and the callback it
     * reports to already exist when onCreate calls loadAd.
     */
    public StartAppNativeAd startAppNativeAd;
    public AdEventListener adEventListener;



    /**
     * Builds the native ad loader and its callback; the callback uses views that are looked up in
     * onCreate, which is safe only because loadAd is never called before onCreate.
     */
    public Lestgo_Activity() {
        new StartAppAd(this);
        startAppNativeAd = new StartAppNativeAd(this);
        adEventListener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // The banner container is shown as soon as any response arrives, before checking
                // whether the list holds an ad.
                relStartAdsbanner.setVisibility(View.VISIBLE);
                NativeAdDetails nativeAdDetails = null;

                // Up to five ads are requested in onCreate, but only the first entry of this list
                // is ever rendered.
                ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds(); // get NativeAds list

                if (nativeAds.size() > 0)
                 {
                    nativeAdDetails = nativeAds.get(0);
                }

                // An empty list leaves nativeAdDetails null, so nothing is inflated.
                if(nativeAdDetails == null){
                    return;
                }

                // The ad layout is inflated with attachToRoot false so it gets the parent's layout
                // params, then added by hand; each received ad appends one more child to
                // nativeAdLayout.
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.nativeAdLayout);
                LinearLayout adLayout = (LinearLayout) LayoutInflater.from(Lestgo_Activity.this).inflate(R.layout.adnative, linearLayout, false);
                linearLayout.addView(adLayout);


                TextView title = (TextView) adLayout.findViewById(R.id.texttitle);
                // The title is shown with a fixed "Title: " prefix in front of the ad's own title.
                title.setText("Title: " +nativeAdDetails.getTitle());

                RatingBar ratingBar = (RatingBar) adLayout.findViewById(R.id.ratingBar);
                TextView textViewRating = (TextView) adLayout.findViewById(R.id.textrating);
                textViewRating.setText(""+nativeAdDetails.getRating());

                // The star count comes from the first character of the rating text, so only the
                // integer part is used: a rating of 4.7 becomes the text "4.7", the character '4'
                // and a bar of 4 stars.
                String stringRating = textViewRating.getText().toString();
                char ratingValue = stringRating.charAt(0);
                String ratingPoints = String.valueOf(ratingValue);
                int rating = Integer.parseInt(ratingPoints);
                ratingBar.setRating(rating);

                ImageView imagView = (ImageView) adLayout.findViewById(R.id.imageView);
                ImageView bigImageView =(ImageView) adLayout.findViewById(R.id.big_image);

                // Bitmaps are already present here because the request in onCreate sets
                // setAutoBitmapDownload(true).
                imagView.setImageBitmap(nativeAdDetails.getImageBitmap());
                bigImageView.setImageBitmap(nativeAdDetails.getSecondaryImageBitmap());

                //registers the view and the onclick listener for impression and click override
                nativeAdDetails.registerViewForInteraction(linearLayout);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // On failure the error is logged and a plain text message is appended to the same
                // container the ad would have used.
                Log.e("check277", "onFailedToReceiveAd: " + ad.getErrorMessage());
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.nativeAdLayout);
                TextView textView = new TextView(Lestgo_Activity.this);
                textView.setText("Error while loading Native Ad");
                linearLayout.addView(textView);
            }
        };
    }

    /**
     * Sets up the window, wires every view and listener, and starts exactly one native ad load
     * chosen by AppConfig.nativeAdType.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-bar feature must be requested before setContentView; requesting it afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_tap_to_start);

        startButton = (ImageView) findViewById(R.id.iv_start);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        moreButton = (ImageView) findViewById(R.id.iv_more);
        rateButton = (ImageView) findViewById(R.id.iv_rate);
        privacyButton = (ImageView) findViewById(R.id.iv_privacy);

        // The querka_btn row is shown only when the flag is exactly "on"; for any other value it
        // keeps the visibility from the layout and its images get no listeners.
        if (AppConfig.qurekaButtonStatus.equals("on")){
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.querka_btn);
            linearLayout.setVisibility(View.VISIBLE);

            final GifImageView gifImageView = (GifImageView) findViewById(R.id.querka1);
            final GifImageView gifImageView1 = (GifImageView) findViewById(R.id.querka2);
            final GifImageView gifImageView2 = (GifImageView) findViewById(R.id.querka3);

            gifImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A plain intent is used only to carry custom-tab extras (toolbar colour,
                    // share item, instant apps), which are then copied into the builder's intent
                    // below.
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    customTabsIntent.putExtra("android.support.customtabs.extra.SESSION", (Parcelable) null);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    CustomTabsIntent customTabsIntent1 = new CustomTabsIntent.Builder().build();
                    // putExtras copies the extras from the plain intent; setPackage pins the tab
                    // to one browser package, and NEW_TASK is required because launchUrl is called
                    // with the application context rather than this activity.
                    customTabsIntent1.intent.putExtras(customTabsIntent);
                    customTabsIntent1.intent.setPackage("com.android.chrome");
                    customTabsIntent1.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent1.launchUrl(getApplicationContext(), Uri.parse(AppConfig.qurekaUrl));
                }
            });

            gifImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    customTabsIntent.putExtra("android.support.customtabs.extra.SESSION", (Parcelable) null);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    CustomTabsIntent customTabsIntent1 = new CustomTabsIntent.Builder().build();
                    customTabsIntent1.intent.putExtras(customTabsIntent);
                    customTabsIntent1.intent.setPackage("com.android.chrome");
                    customTabsIntent1.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent1.launchUrl(getApplicationContext(), Uri.parse(AppConfig.qurekaUrl));

                }
            });
            // Same custom-tab launch as above, all opening AppConfig.qurekaUrl.
            gifImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    customTabsIntent.putExtra("android.support.customtabs.extra.SESSION", (Parcelable) null);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    CustomTabsIntent customTabsIntent1 = new CustomTabsIntent.Builder().build();
                    customTabsIntent1.intent.putExtras(customTabsIntent);
                    customTabsIntent1.intent.setPackage("com.android.chrome");
                    customTabsIntent1.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent1.launchUrl(getApplicationContext(), Uri.parse(AppConfig.qurekaUrl));

                }
            });
            // Third image opens the same URL with the same custom-tab settings.
            gifImageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    customTabsIntent.putExtra("android.support.customtabs.extra.SESSION", (Parcelable) null);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    CustomTabsIntent customTabsIntent1 = new CustomTabsIntent.Builder().build();
                    customTabsIntent1.intent.putExtras(customTabsIntent);
                    customTabsIntent1.intent.setPackage("com.android.chrome");
                    customTabsIntent1.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent1.launchUrl(getApplicationContext(), Uri.parse(AppConfig.qurekaUrl));

                }
            });
        }

        // Non-cancelable progress dialog with a fixed message.
        loadingAdsDialog = new ProgressDialog(this);
        loadingAdsDialog.setMessage("Loading Ads Wait...");
        loadingAdsDialog.setCancelable(false);

        // Apps from Splacescreen.localAppList are shown in a single horizontal row.
        appListView=(RecyclerView)findViewById(R.id.rvApplist);
        // horizontal orientation, not reversed
        appListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        relStartAdsbanner = (RelativeLayout) findViewById(R.id.startBannerAds);
        relAdmobAds = (RelativeLayout) findViewById(R.id.AdmobBannerAds);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeNtiveAds);
        templateView = (TemplateView) findViewById(R.id.admobtemplateView);
        fbMainAdsLayout = (FrameLayout) findViewById(R.id.fb_main_ads);
        bannerAdsLayout =(LinearLayout)findViewById(R.id.linerBannerAds);

        // Styled with AppCompatAlertDialogStyle and not cancelable, so the user cannot dismiss it
        // while the helper is showing an interstitial.
        advertisementDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        advertisementDialog.setMessage("Loading Advertisement....");
        advertisementDialog.setCancelable(false);

        // Each branch makes the native area visible and loads from one source; any value other
        // than "admob", "fb" or "startup" loads nothing and leaves relativeLayout as the layout
        // defines it.
        if(AppConfig.nativeAdType.equals("admob")){
            relativeLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.loadAdmobNativeAd(this, templateView, relAdmobAds);
        } else if(AppConfig.nativeAdType.equals("fb")){
            relativeLayout.setVisibility(View.VISIBLE);
            fbMainAdsLayout.setVisibility(View.VISIBLE);
            // This branch also reveals fbMainAdsLayout but hands bannerAdsLayout to the helper.
            AdDisplayHelper.loadFbNativeAd(this, bannerAdsLayout);

        } else if(AppConfig.nativeAdType.equals("startup")){
            relativeLayout.setVisibility(View.VISIBLE);
            // Results go to adEventListener from the constructor, which renders only the first of
            // the five requested ads.
            startAppNativeAd.loadAd(new NativeAdPreferences()
                    .setAdsNumber(5)
                    .setAutoBitmapDownload(true) //Download the media.
                    .setPrimaryImageSize(3), adEventListener);
        }

        // The adapter gets the application context and the list held statically by Splacescreen,
        // so the row shows whatever that list contains when this screen is created.
        RecyclerView.Adapter adapter=new AppListAdapter(getApplicationContext(),Splacescreen.localAppList);
        appListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // For "admob" and "fb" the intent and the dialog are passed to the matching helper; any
        // other value starts MainActivity directly with a fresh intent that does not carry
        // FLAG_ACTIVITY_CLEAR_TOP.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP means that if MainActivity is already in this task, the activities
                // above it are finished instead of a second copy being stacked.
                Intent openMainActivity = new Intent(Lestgo_Activity.this, MainActivity.class);
                openMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if(AppConfig.interstitialAdType.equals("admob")){
                    AdDisplayHelper.showAdmobInterstitial(Lestgo_Activity.this,openMainActivity,advertisementDialog);
                } else if(AppConfig.interstitialAdType.equals("fb")){
                    AdDisplayHelper.showFbInterstitial(Lestgo_Activity.this,openMainActivity,advertisementDialog);
                } else {
                    Intent mainActivity  =  new Intent(Lestgo_Activity.this, MainActivity.class);
                    startActivity(mainActivity);
                }
            }
        });
        // Opens AppConfig.moreAppsUrl with ACTION_VIEW from the application context, which is why
        // NEW_TASK is added; any exception, including no app able to handle the URL, ends in the
        // same toast.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AppConfig.moreAppsUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Tries the store app's market scheme first and falls back to the web store page only when
        // no activity handles it.
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // NO_HISTORY keeps the opened page out of the back stack once the user leaves it;
                // the same flag set is reused for the privacy policy link.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // This fallback is not wrapped in a try, so only the first attempt is guarded.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        // Opens AppConfig.privacyPolicyUrl; any exception while parsing or starting shows the same
        // toast as the more-apps button.
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse(AppConfig.privacyPolicyUrl);
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(myAppLinkToMarket);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Shares a text message whose subject is the app's label and whose body links to this
        // package's store page, letting the user pick the target through a chooser.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // labelRes is the resource id of the application label from the manifest, resolved
                // to a string two lines below.
                int stringId = getApplicationInfo().labelRes;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String subject = getApplicationContext().getString(stringId);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                String pkgName = getPackageName();
                String appLink = "https://play.google.com/store/apps/details?id=" + pkgName;
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Install this cool application:  " + appLink);
                startActivity(Intent.createChooser(shareIntent, "Share link:"));
            }
        });

    }
    /**
     * The body is empty and super is not called, so pressing back leaves this screen open; leaving
     * it goes through the start button.
     */
    @Override
    public void onBackPressed() {

    }
}
