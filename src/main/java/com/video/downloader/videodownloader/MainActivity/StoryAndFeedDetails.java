/*
 * Shows a user's header and a three-tab pager of fragments for that user. The user id, display
 * name, user name and profile image address come from intent extras. The header is filled from
 * them, with Glide loading the image, and each fragment receives the same user id under the
 * argument key "m". The tab strip is linked to the pager last.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import app.binding.StoryFeedDetailBaseBinding;
import app.ui.BackClickListener;
import com.video.app.main.ui.IgtvFragment;
import app.ui.StoryFragment;
import app.ui.TabPagerAdapter;
import com.video.app.main.ui.UserStoryFragment;

import com.dd.free.all.video.downloader.videodownloader.R;

public class StoryAndFeedDetails extends AppCompatActivity {
    public StoryFeedDetailBaseBinding binding;
    public String userId="";
    public StoryAndFeedDetails activity;

    public String name,userName,profileImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(StoryAndFeedDetails.this, R.layout.activity_story_feed_detail);
        activity = StoryAndFeedDetails.this;

        // getStringExtra returns null for a missing extra. So when "UserId" is absent, userId
        // loses its "" default and the fragments get a null id.
        userId = getIntent().getStringExtra("UserId");
        name = getIntent().getStringExtra("Name");
        userName = getIntent().getStringExtra("UserName");
        profileImage = getIntent().getStringExtra("ProfileImage");

        binding.header.backButton.setOnClickListener(new BackClickListener(this));

        // Any exception while filling the header is printed and skipped, so the tabs are still
        // built.
        try {

            binding.header.headName.setText(name);
            binding.header.headUserName.setText(userName);
            Glide.with(activity)
                    .load(profileImage)
                    .into(binding.header.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewPager viewPager = binding.viewPager;
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        StoryFragment mFeedFragment = new StoryFragment();
        // Each fragment gets its own Bundle from a separate helper call, so no two fragments share
        // an arguments object.
        mFeedFragment.setArguments(setDataToReels(userId));
        adapter.fragments.add(mFeedFragment);
        adapter.titles.add(activity.getResources().getString(R.string.feed));

        UserStoryFragment mStoryFragment = new UserStoryFragment();
        mStoryFragment.setArguments(setDataToStory(userId));
        adapter.fragments.add(mStoryFragment);
        adapter.titles.add(activity.getResources().getString(R.string.story));

        IgtvFragment mIgtvFragment = new IgtvFragment();
        mIgtvFragment.setArguments(setDataToIgtv(userId));
        adapter.fragments.add(mIgtvFragment);
        adapter.titles.add(activity.getResources().getString(R.string.igtv));

        viewPager.setAdapter(adapter);

        // This must come after setAdapter, because the tab strip creates its tabs from the pager's
        // adapter titles.
        binding.tabs.setupWithViewPager(binding.viewPager);

    }

    /**
     * The three helpers build identical single-entry bundles that map "m" to the id given,
     * including a null id.
     */
    private Bundle setDataToReels(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("m", userId);
        return bundle;
    }

    private Bundle setDataToStory(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("m", userId);
        return bundle;
    }

    private Bundle setDataToIgtv(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("m", userId);
        return bundle;
    }

}
