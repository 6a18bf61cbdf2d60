package com.video.downloader.videodownloader.MainActivity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.videodownloader.app.binding.activity.ActivityFollowingBinding;
import app.ui.InstaPrefs;
import app.ui.FollowingBackListener;
import com.videodownloader.app.ui.main.FollowingFragment;
import com.videodownloader.app.ui.main.StoryFragment;
import app.ui.TabPagerAdapter;

import com.dd.free.all.video.downloader.videodownloader.R;

import m.b.c.h;
import m.l.d;

public class Following extends h {

     public ActivityFollowingBinding binding;
     public Following activity;
     public InstaPrefs preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityFollowingBinding) d.d(this,R.layout.activity_following);
        activity = this;
        preferences = InstaPrefs.getInstance(activity);

        binding.toolbar.backButton.setOnClickListener(new FollowingBackListener(this));
        // Missing profile data falls back to empty text, and a failure in the toolbar setup is
        // only logged so the tabs below still get built.
        try {
            binding.toolbar.fullNameText.setText(
                    preferences.prefs.getString("Fullname", ""));
            binding.toolbar.userNameText.setText(
                    preferences.prefs.getString("Username", ""));
            c.e.a.b.e(activity)
                    .c(preferences.prefs.getString("ProfileImageUrl", ""))
                    .z(binding.toolbar.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewPager viewPager = binding.viewPager;
        TabPagerAdapter adapter = new TabPagerAdapter(activity.o(),1);
        FollowingFragment followingFragment = new FollowingFragment();
        String title = activity.getResources().getString(R.string.following);
        // Fragments and titles are added in matching order; the tab at each index takes the title
        // at the same index, so the two lists must stay the same length.
        adapter.fragments.add(followingFragment);
        adapter.titles.add(title);
        StoryFragment storyFragment = new StoryFragment();
        String storyTitle = activity.getResources().getString(R.string.story_title);
        adapter.fragments.add(storyFragment);
        adapter.titles.add(storyTitle);
        viewPager.setAdapter(adapter);
        // Runs after the adapter is set so the tabs are created from its titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
