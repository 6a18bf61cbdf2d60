/*
 * Builds a screen with a ViewPager of seven tabs, each a fragment under a fixed title. Two of
 * those tabs are HistoryFragment instances pointed at different DialogUtils folders. After the
 * pager and the tab strip are linked, every tab gets a custom view, and a PageChangeListener
 * holding this activity follows page changes. DialogUtils.createStorySaverDir is then called.
 * Last, the value of AppConfig.adType picks which single ad area is revealed and filled.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.helper.AdDisplayHelper;
import app.binding.SaveActivityBindingBase;
import app.ui.list.AppConfig;
import app.history.ui.ArchiveFragment;
import app.history.ui.FileListFragment;
import app.history.ui.FolderFragment;
import app.history.ui.HistoryFragment;
import app.history.ui.SaveFragment;
import app.history.ui.SaveListFragment;
import app.ui.PageChangeListener;
import app.ui.SaveBackClickListener;
import app.media.DialogUtils;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Save extends AppCompatActivity {
    public SaveActivityBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Save.this, R.layout.activity_save);
        SharedPreferences preferences = getSharedPreferences("AppLangPref", 0);
        SharedPreferences.Editor editor = preferences.edit();

        setupViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.imBack.setOnClickListener(new SaveBackClickListener(this));

        // This loop runs after setupWithViewPager, because the tabs exist only once the strip has
        // read the pager's adapter. Before that, the tab count would be 0.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {

            //noinspection ConstantConditions
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // The root of the custom_tab layout must be a TextView, or this cast throws.
            tab.setCustomView((TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null));
        }

        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));

        DialogUtils.createStorySaverDir();

        // The ad views are looked up here into the fields declared below onCreate.
        bannerLayout = findViewById(R.id.linerBannerAds);
        startBannerLayout = findViewById(R.id.startBannerAds);
        admobBannerLayout = findViewById(R.id.AdmobBannerAds);
        nativeAdsLayout = findViewById(R.id.relativeNtiveAds);
        admobTemplate = findViewById(R.id.admobtemplateView);
        fbAdsLayout = findViewById(R.id.fb_ads_small_native);

        // adType must not be null, because equals is called on it. "fb" reveals the small native
        // frame and loads a banner into bannerLayout. "admob" reveals the native container and
        // loads into the template view. "startup" only reveals its banner area. Any other value
        // leaves every ad view as the layout set it.
        if (AppConfig.adType.equals("fb")) {
            fbAdsLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.showFacebookBanner(getApplicationContext(), bannerLayout);
        } else if (AppConfig.adType.equals("admob")) {
            nativeAdsLayout.setVisibility(View.VISIBLE);
            AdDisplayHelper.showAdmobNative(getApplicationContext(), admobTemplate, admobBannerLayout);

        } else if (AppConfig.adType.equals("startup")) {
            startBannerLayout.setVisibility(View.VISIBLE);

        }
    }

    public LinearLayout bannerLayout;
    public RelativeLayout startBannerLayout;
    public RelativeLayout admobBannerLayout;
    public TemplateView admobTemplate;
    public RelativeLayout nativeAdsLayout;
    public FrameLayout fbAdsLayout;

    private void setupViewPager(ViewPager viewPager) {
        // Tabs appear in the order they are added. Fragments and titles must stay index-aligned,
        // because the adapter looks up both by the same position.
        SaveTabsPagerAdapter adapter = new SaveTabsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        HistoryFragment mHistoryFragment = new HistoryFragment(DialogUtils.joshDir);
        adapter.fragments.add(mHistoryFragment);
        adapter.titles.add("Josh");

        FileListFragment mFileListFragment = new FileListFragment();
        adapter.fragments.add(mFileListFragment);
        adapter.titles.add("Facebook");

        ArchiveFragment mArchiveFragment = new ArchiveFragment();
        adapter.fragments.add(mArchiveFragment);
        adapter.titles.add("Twitter");

        FolderFragment mFolderFragment = new FolderFragment();
        adapter.fragments.add(mFolderFragment);
        adapter.titles.add("Likee");

        SaveListFragment mSaveListFragment = new SaveListFragment();
        adapter.fragments.add(mSaveListFragment);
        adapter.titles.add("Sharechat");

        HistoryFragment mHistoryFragment2 = new HistoryFragment(DialogUtils.mitronDir);
        adapter.fragments.add(mHistoryFragment2);
        adapter.titles.add("Mitron");

        SaveFragment mSaveFragment = new SaveFragment();
        adapter.fragments.add(mSaveFragment);
        adapter.titles.add("Roposo");

        viewPager.setAdapter(adapter);
        // Keeps up to 4 pages on each side of the current page alive. On tab 0, tabs 0 to 4 exist,
        // while only the current tab's fragment is resumed.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * A pager adapter backed by two parallel lists that the caller fills before setAdapter.
     * getCount uses only the fragment list, so a fragment with no title makes getPageTitle throw
     * for that position.
     */
    public static class SaveTabsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public SaveTabsPagerAdapter(FragmentManager fm, int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
