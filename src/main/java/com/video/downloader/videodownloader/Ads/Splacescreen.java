/*
 * Runs the app's splash screen. After a storage-permission check and a connectivity check, it
 * posts the app package name to a remote JSON endpoint with Volley. It copies the fields of each
 * entry in the response's "data" array into static AppConfig fields, fills the static
 * localAppList, and then chooses how to leave. Depending on check_splash_inter, it loads an AdMob
 * interstitial, initialises the StartApp SDK and schedules a SplashTimerTask, or opens
 * StartActivity straight away. Request errors, JSON errors, no network, and a failed or closed
 * interstitial all end in StartActivity. loadInterstitialAd depends on AppConfig.splashInter,
 * which only volleyJsonAd sets.
 */
package com.video.downloader.videodownloader.Ads;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.helper.AdDisplayHelper;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.ui.list.AppConfig;
import app.ui.list.AppItem;
import app.ui.list.SplashTimerTask;
import com.android.volley.toolbox.Volley;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splacescreen extends AppCompatActivity {

    /**
     * Replaced by each loadInterstitialAd call. The listener attached there shows it two seconds
     * after it loads.
     */
    public InterstitialAd interstitialAd;

    /**
     * Assigned only on the "startup" path, where it runs a single task 3000 ms after the SDK is
     * initialised.
     */
    public Timer timer;

    /**
     * Built in onCreate, before any request is sent. It is shown only while a loaded interstitial
     * waits out its two-second delay, so loadInterstitialAd relies on it already existing.
     */
    public ProgressDialog progressDialog;
    /**
     * Endpoint that volleyJsonAd posts to. The reply must be a JSON object holding a "data" array,
     * or parsing fails and the catch opens StartActivity.
     */
    public String URL = "https://ads-config.example/ads/main.json";
    public RequestQueue requestQueue;

    public StringRequest stringRequest;

    /**
     * Static, so it outlives this activity and stays readable from other screens. volleyJsonAd
     * clears and refills it for each entry whose check_local_ads is not "off".
     */
    public static ArrayList<AppItem> localAppList = new ArrayList<AppItem>();
    /**
     * Set to this activity in onCreate and used as the context for both permission checks.
     */
    public Context context;

    public Splacescreen() {
        new Handler();
    }

    /**
     * Builds a new request queue and sends one POST whose form body carries only the package name.
     * Volley delivers both listeners on the main thread, so each can start an activity and finish
     * this one directly.
     */
    public final void volleyJsonAd(){
        requestQueue = Volley.newRequestQueue(this);

        stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response) {


                        Log.e("check116", "onResponse: "+response );

                        // A missing key, a wrong value type or a non-JSON body throws
                        // JSONException. The catch then opens StartActivity, without the
                        // no-animation flag used elsewhere.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            // Each entry writes the same static AppConfig fields, so with several
                            // entries the last one parsed wins. With an empty "data" array, no
                            // field is set and no activity is started from this callback.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                AppConfig.checkSplashInter= jsonObject1.getString("check_splash_inter");
                                AppConfig.interstitialAdType= jsonObject1.getString("check_start_inter");
                                AppConfig.checkTapStartInter= jsonObject1.getString("check_tap_start_inter");

                                AppConfig.checkInstaInter= jsonObject1.getString("check_insta_inter");
                                // Chained assignment: one JSON value fills both fields. The same
                                // pattern below lets check_ad_native fill three fields and
                                // gamezoop_url fill four.
                                AppConfig.checkWhatsappInter= AppConfig.statusAdProvider= jsonObject1.getString("check_Whatsapp_inter");
                                AppConfig.checkFacebookInter= AppConfig.adProvider= jsonObject1.getString("check_facebook_inter");
                                String check_twitter_inter= jsonObject1.getString("check_tiwtter_inter");
                                String check_main_inter= jsonObject1.getString("check_main_inter");

                                AppConfig.checkAdNative= AppConfig.nativeAdType= AppConfig.nativeAdNetwork= jsonObject1.getString("check_ad_native");
                                AppConfig.interstitialAdNetwork= jsonObject1.getString("check_exit_inter");
                                AppConfig.smallNativeAdNetwork= AppConfig.adType= AppConfig.adNetwork= jsonObject1.getString("check_ad_native_banner");

                                AppConfig.appOpenAdStatus= jsonObject1.getString("check_appopenad");
                                AppConfig.qurekaButtonStatus= jsonObject1.getString("check_qureka_btn");
                                AppConfig.gameButtonsStatus= jsonObject1.getString("check_gamezoop_btn");
                                String check_qureka_banner= jsonObject1.getString("check_qureka_banner");
                                AppConfig.adAppId= jsonObject1.getString("ad_appid");
                                AppConfig.splashInter= jsonObject1.getString("splash_inter");
                                AppConfig.mainInter = jsonObject1.getString("main_inter");
                                AppConfig.adNative= jsonObject1.getString("ad_native");
                                AppConfig.appOpenAdUnitId= jsonObject1.getString("appopenad_id");
                                String admob_banner= jsonObject1.getString("admob_banner");
                                String fb_splash_inter= jsonObject1.getString("fb_splash_inter");
                                AppConfig.fbNativeBanner= jsonObject1.getString("fb_native_banner");
                                AppConfig.fbInter = jsonObject1.getString("fb_inter");
                                AppConfig.fbNative  = jsonObject1.getString("fb_native");
                                AppConfig.startupId = jsonObject1.getString("startup_id");

                                AppConfig.qurekaUrl= jsonObject1.getString("qureka_url");
                                AppConfig.gameUrl= AppConfig.pageUrl= AppConfig.browserUrl= AppConfig.customTabUrl= jsonObject1.getString("gamezoop_url");

                                AppConfig.moreAppsUrl = jsonObject1.getString("more_apps");
                                AppConfig.privacyPolicyUrl= AppConfig.privacyUrl= jsonObject1.getString("privacy_policy");

                                // Compared case-sensitively with "off" further down. Any other
                                // value, including an empty string, keeps the local-ads path and
                                // goes on to the splash-interstitial choice.
                                AppConfig.checkLocalAds = jsonObject1.getString("check_local_ads");





                                // Read before the branch, so an entry without a "localads" array
                                // throws JSONException even when local ads are "off".
                                JSONArray localAds = jsonObject1.getJSONArray("localads");

                                // With local ads "off", MainActivity is launched here. Execution
                                // ends here, so the splash-interstitial branch below is skipped.
                                if (AppConfig.checkLocalAds.equals("off")){

                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                    return;
                                }
                                else {
                                    localAppList.clear();
                                    for (int j = 0; j < localAds.length(); j++) {

                                        JSONObject localads1 = localAds.getJSONObject(j);

                                        String package_name = localads1.getString("package_name");
                                        String app_name = localads1.getString("app_name");
                                        String app_icon = localads1.getString("app_icon");
                                        // Only the icon URL string is stored; no image is fetched
                                        // here. Missing package_name, app_name or app_icon keys
                                        // throw before the item is added.
                                        AppItem appInfo1 = new AppItem();
                                        appInfo1.appName = app_name;
                                        appInfo1.imageUrl = app_icon;
                                        appInfo1.appPackage = package_name;


                                        // localAppList is static and is cleared above, so a
                                        // repeated splash in one process lists each entry once.
                                        localAppList.add(appInfo1);

                                    }
                                }

                                // Incremented once per parsed entry that gets past the local-ads
                                // check. Entries with local ads "off" return before reaching it.
                                AppConfig.appOpenAdCount+=1;


                                // An exact, case-sensitive match picks the exit path. "admob"
                                // waits for the interstitial callbacks, "startup" waits for the
                                // timer, and every other value opens StartActivity at once.
                                if (AppConfig.checkSplashInter.equals("admob")){

                                    loadInterstitialAd();

                                }

                                else if (AppConfig.checkSplashInter.equals("startup")){

                                    try {
                                        // Uses AppConfig.startupId from this same response, so the
                                        // id always matches the entry being processed. The
                                        // targeting preferences are fixed at age 35 and male.
                                        StartAppSDK.init(getApplicationContext(), AppConfig.startupId, new SDKAdPreferences().setAge(35).setGender(SDKAdPreferences.Gender.MALE), true);
                                        Log.e("Start", "2222");
                                        // Moves on after a short delay once the SDK is initialised
                                        SplashTimerTask splashTimerTask = new SplashTimerTask(Splacescreen.this);
                                        timer = new Timer();
                                        timer.schedule(splashTimerTask, 3000);
                                    } catch (Exception e) {
                                        // When initialisation throws, no timer is scheduled and
                                        // this callback starts no activity.
                                        Log.e("dada", e.getMessage());

                                    }

                                }

                                else if (AppConfig.checkSplashInter.equals("off")){

                                    Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();

                                }

                                else {

                                    if (AppConfig.checkLocalAds.equals("off")){

                                        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(intent);
                                        finish();

                                    }
                                    else {

                                        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(intent);
                                        finish();

                                    }

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                            Log.e("ddddd", "onResponse: "+e.toString() );
                            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers network failures, timeouts and error status codes. The splash moves on
                // without setting any AppConfig field, so those fields keep the values they
                // already held.
                Log.i("check174","Error :" + error.toString());
                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                startActivity(intent);
                finish();
            }
        }
        ) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {

                Map<String, String>  params = new HashMap<>();
               params.put("packagename", getPackageName() );

               return params;

            }
        };
        // Queues the request and returns at once. From here on, the listeners above decide which
        // screen opens next.
        requestQueue.add(stringRequest);

    }


    /**
     * Shared by the three no-network delays. Finishing the splash after starting StartActivity
     * keeps Back from returning here.
     */
    @SuppressLint("WrongConstant")
    public void openStartActivity(){

        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        context = Splacescreen.this;

        // Cancelable, so the user can dismiss it during the two-second wait. The interstitial is
        // still shown when the delay ends.
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Loading Advertisement....");
        progressDialog.setCancelable(true);

        try {

            // The runtime permission check only runs above API 21. On API 21 and below,
            // connectivity is checked inline with ConnectivityManager instead of AdDisplayHelper.
            if (Build.VERSION.SDK_INT>21){
                int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int permissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

                // Either storage permission is enough. Only when both are missing is the request
                // made; the flow then resumes in onRequestPermissionsResult with request code 1.
                if ((permissionCheck == PackageManager.PERMISSION_GRANTED) || (permissionCheck2 == PackageManager.PERMISSION_GRANTED)) {

                    if(AdDisplayHelper.isNetworkAvailable(this)){
                        volleyJsonAd();
                    }else{
                        // With no network, the ad configuration is never fetched and StartActivity
                        // opens after 2000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                openStartActivity();
                            }
                        }, 2000);
                    }
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
            else {

                ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, and the null check
                // treats that case as offline.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                if(isConnected){
                    volleyJsonAd();
                }else{
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            openStartActivity();
                        }
                    }, 2000);
                }

            }

        }

        catch (Exception ignored){

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches the request code used in onCreate; results for other codes are ignored. For
        // example, results {DENIED, GRANTED} pass the check below through the second slot and
        // continue to the network check.
        if (requestCode == 1) {

            // Either grant is enough to proceed, as in onCreate. On denial the activity just finishes
            // without opening anything else.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                if (AdDisplayHelper.isNetworkAvailable(getApplicationContext())) {
                    volleyJsonAd();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            openStartActivity();
                        }
                    }, 2000);
                }

            } else {
                finish();
            }
        }

    }

    /**
     * Reads the ad unit id from AppConfig.splashInter, so it only makes sense after volleyJsonAd
     * has parsed a response. Both the closed and the failed callbacks end in StartActivity.
     */
    @SuppressLint({"WrongConstant", "MissingPermission"})
    public void loadInterstitialAd(){

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(AppConfig.splashInter);

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {

                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();

            }

            @Override
            public void onAdFailedToLoad(int i) {

                Log.e("check354", "onAdFailedToLoad: "+i );

                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();

            }

            @Override
            public void onAdLoaded() {

                // The dialog covers a fixed 2000 ms pause after loading. It is dismissed before
                // show() so it does not stay behind the interstitial.
                progressDialog.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();

                        interstitialAd.show();
                    }
                }, 2000);

            }
        });

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

    }


}
