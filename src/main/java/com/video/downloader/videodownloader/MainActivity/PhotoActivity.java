/*
 * Opens a two-tab gallery, images then videos, each tab a fragment held by a TabPagerAdapter
 * inside a ViewPager that is linked to the tab strip. Before the pager is built, the language
 * stored in the "AppLangPref" preferences is applied to the resources. This happens after the
 * layout is inflated, so only strings read afterwards take the chosen locale, such as the header
 * title and the tab titles. The header hides its info button and shows its title, and
 * PhotoBackClickListener handles back.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.ActivityTabsBaseBinding;
import com.video.app.main.ui.ImageFragment;
import app.ui.PhotoBackClickListener;
import app.ui.TabPagerAdapter;
import com.video.app.main.ui.VideoFragment;
import app.media.DialogUtils;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.Locale;

public class PhotoActivity extends AppCompatActivity {
    public ActivityTabsBaseBinding binding;

    public PhotoActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PhotoActivity.this, R.layout.activity_gallery);
        activity = PhotoActivity.this;

        SharedPreferences preferences = getSharedPreferences("AppLangPref", 0);
        SharedPreferences.Editor editor = preferences.edit();

        // The language code is stored under the key "en". When nothing is stored, the code falls
        // back to "en".
        String language = preferences.getString("en", null);
        if (language == null) {
            language = "en";
        }
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // updateConfiguration changes this context's Resources in place, so the getString calls
        // that follow use the chosen locale.
        resources.updateConfiguration(configuration, displayMetrics);

        setupViewPager(binding.mViewPager);

        // This must follow setupViewPager, because the tab strip builds its tabs from the adapter
        // the pager already holds.
        binding.mTabLayout.setupWithViewPager(binding.mViewPager);

        binding.mLayoutHeader.infoButton.setVisibility(View.GONE);
        binding.mLayoutHeader.titleText.setVisibility(View.VISIBLE);
        binding.mLayoutHeader.titleText.setText(activity.getResources().getString(R.string.gallery_title));

        binding.mLayoutHeader.backButton.setOnClickListener(new PhotoBackClickListener(this));

        DialogUtils.createStorySaverDir();

    }

    /**
     * The order of the adds sets the tab order: images at index 0 and videos at 1. Fragments and
     * titles must stay index-aligned. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * fragment of the tab on screen is resumed.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        ImageFragment mImageFragment = new ImageFragment();
        String imagesTitle = activity.getResources().getString(R.string.image);
        adapter.fragments.add(mImageFragment);
        adapter.titles.add(imagesTitle);

        VideoFragment mVideoFragment = new VideoFragment();
        String videosTitle = activity.getResources().getString(R.string.video);
        adapter.fragments.add(mVideoFragment);
        adapter.titles.add(videosTitle);

        viewPager.setAdapter(adapter);
    }

}
