/*
 * Hosts a two-tab status browser with a pager, a banner or native ad area picked by the ad network
 * setting, and a one-time help overlay. onCreate wires the views, ads, overlay and tabs. onResume
 * asks for storage permissions on API 23 and above and, once they are granted, stores the save
 * folders in StatusPaths. The "ok" preference is written by each of the three ways of dismissing
 * the overlay: the back key, the back image and the app icon.
 */
package com.video.downloader.videodownloader.WAStatus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.ads.helper.AdDisplayHelper;
import app.ui.list.AppConfig;
import app.media.PrefsStore;
import app.status.adapter.StatusPagerAdapter;
import app.status.util.StatusPaths;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class WAActivity extends AppCompatActivity {

    /**
     * The same array is passed to requestPermissions and checked entry by entry in
     * hasMissingPermissions, so adding a permission here affects both.
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public ImageView backImage;
    public PrefsStore statusPrefs;
    public RelativeLayout overlayLayout;
    public LinearLayout bannerAdsLayout;
    public RelativeLayout startupBannerLayout;
    public FrameLayout fbNativeAdLayout;

    @Override
    public void onBackPressed() {
    	
    	// While the overlay is visible, the back key only hides it and marks it seen; a second
    	// press then leaves the screen.
    	if(overlayLayout.getVisibility()==View.VISIBLE)
        {
            overlayLayout.setVisibility(View.GONE);
            statusPrefs.saveString("ok","ok");
        }
    	else
       super.onBackPressed();
    }

    public ViewPager viewPager;
    public RelativeLayout admobBannerLayout;
    public TemplateView admobTemplateView;
    public RelativeLayout nativeAdsLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_wa);
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.toolbarMainActivity);
        setSupportActionBar(materialToolbar);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        bannerAdsLayout = (LinearLayout) findViewById(R.id.linerBannerAds);
        startupBannerLayout = (RelativeLayout) findViewById(R.id.startBannerAds);
        admobBannerLayout = (RelativeLayout) findViewById(R.id.AdmobBannerAds);

        nativeAdsLayout = (RelativeLayout) findViewById(R.id.relativeNtiveAds);
        admobTemplateView = (TemplateView) findViewById(R.id.admobtemplateView);
        fbNativeAdLayout = (FrameLayout) findViewById(R.id.fb_ads_small_native);

        // Only the values "fb", "admob" and "startup" reveal an ad container. "startup" shows its
        // layout without loading anything into it, and any other value leaves every ad area
        // hidden.
        if (AppConfig.adNetwork.equals("fb")) {
            fbNativeAdLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.loadFacebookBanner(getApplicationContext(), bannerAdsLayout);
        } else {
            if (AppConfig.adNetwork.equals("admob")) {
                nativeAdsLayout.setVisibility(View.VISIBLE);
                AdDisplayHelper.loadAdmobAds(getApplicationContext(), admobTemplateView, admobBannerLayout);
            } else {
                if (AppConfig.adNetwork.equals("startup")) {
                    startupBannerLayout.setVisibility(View.VISIBLE);

                }
            }
        }


        // statusPrefs must exist before the listeners and the visibility check below use it.
        this.statusPrefs = new PrefsStore(this);
        this.overlayLayout = findViewById(R.id.TuImage);
        this.backImage = (ImageView) findViewById(R.id.TuBack);
        final ImageView whatsApp = (ImageView) findViewById(R.id.TuWhatsApp);
        // Any exception from the launch is reported as the app not being installed, for example
        // when no launch intent is found for the package.
        whatsApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                	// The flag is saved before the launch attempt, so the overlay counts as
                	// dismissed even if launching fails (then a message shows).
                	WAActivity.this.statusPrefs.saveString("ok", "ok");
                	WAActivity.this.startActivity(WAActivity.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
                } catch (Exception e) {
                    Toast.makeText(WAActivity.this, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A missing key reads as the empty default, so the overlay shows on first use and after
        // the preference is cleared. Any saved "ok" keeps it hidden.
        if (TextUtils.equals(this.statusPrefs.prefs.getString("ok", ""), "")) {
        	this.overlayLayout.setVisibility(View.VISIBLE);
        }
        this.backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               WAActivity.this.overlayLayout.setVisibility(View.GONE);
               WAActivity.this.statusPrefs.saveString("ok","ok");
            }
        });
        // Tab order fixes the pager positions, so tab 0 maps to page 0 and tab 1 to page 1. The
        // adapter receives the tab count of 2.
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("Whatsapp");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("Business Whatsapp");
        tabLayout.addTab(tab2);
        viewPager.setAdapter(new StatusPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Together with the tab listener below, this keeps both views in step: swiping moves the
        // tab indicator, and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };
        { // addOnTabSelectedListener skips a listener it already holds
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    @SuppressLint({"WrongConstant"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code must match the one used in onResume. An empty grantResults array, as
        // when the request is interrupted, is ignored and the screen stays as it is.
        if (requestCode == 1234 && grantResults.length > 0) {
            if (hasMissingPermissions()) {
                // Permissions still missing: the screen closes, as the splash does on a refusal
                finish();
                return;
            }
            // Finishing and starting a new instance rebuilds the screen now that storage access is
            // granted.
            finish();
            startActivity(new Intent(this, WAActivity.class));
        }
    }

    public void onResume() {
        super.onResume();
        // On API 23 and above, missing permissions trigger a request and an early return, so the
        // save paths are set only on a later resume after the grant. Below 23 they are set
        // directly.
        if (Build.VERSION.SDK_INT >= 23 && hasMissingPermissions()) {
            requestPermissions(STORAGE_PERMISSIONS, 1234);
            return;
        }
        // Both paths resolve to the same folder under the external storage root and are rewritten
        // on every resume that gets this far.
        File file = new File(Environment.getExternalStorageDirectory() + "/FreeVideoDownloader");
        File file2 = new File(Environment.getExternalStorageDirectory() + "/FreeVideoDownloader");
                StatusPaths.whatsappSavePath = file.getAbsolutePath();
                StatusPaths.businessSavePath = file2.getAbsolutePath();
    }

    /**
     * Returns true at the first permission not granted. It returns false only when every entry in
     * STORAGE_PERMISSIONS is granted.
     */
    public final boolean hasMissingPermissions() {
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;

    }
}
