/*
 * Hosts a two-tab pager for the signed-in user: a following tab and a story tab. onCreate fills
 * the shared header from stored preferences, wires the back button, then builds the pager adapter
 * and links the tab row to it.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.TabsBaseBinding;
import app.ui.InstaPrefs;
import app.ui.FollowingBackListener;
import app.ui.FollowingFragment;
import com.videodownloader.app.ui.main.StoryFragment;
import app.ui.TabPagerAdapter;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

public class Following extends AppCompatActivity {

     public TabsBaseBinding binding;
     public Following activity;
     public InstaPrefs preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following);
        activity = this;
        preferences = InstaPrefs.getInstance(activity);

        binding.header.backButton.setOnClickListener(new FollowingBackListener(this));
        // Header errors are only printed, so the pager below is still built; missing preference
        // keys show as empty text.
        try {
            binding.header.headName.setText(
                    preferences.prefs.getString("Fullname", ""));
            binding.header.headUserName.setText(
                    preferences.prefs.getString("Username", ""));
            Glide.with(activity)
                    .load(preferences.prefs.getString("ProfileImageUrl", ""))
                    .into(binding.header.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewPager viewPager = binding.viewPager;
        // With this behavior only the visible page's fragment is resumed; off-screen pages stay
        // started but not resumed.
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        FollowingFragment followingFragment = new FollowingFragment();
        String title = activity.getResources().getString(R.string.following);
        // fragments and titles are parallel lists, so each fragment is added together with its
        // title to keep matching indexes: following at 0, story at 1.
        adapter.fragments.add(followingFragment);
        adapter.titles.add(title);
        StoryFragment storyFragment = new StoryFragment();
        String storyTitle = activity.getResources().getString(R.string.story_title);
        adapter.fragments.add(storyFragment);
        adapter.titles.add(storyTitle);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tab row is built from the adapter already attached to the
        // pager.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
