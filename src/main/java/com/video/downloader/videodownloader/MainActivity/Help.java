/*
 * Shows a static help screen that reuses the shared header. The profile part of the header is
 * hidden and a help title shown in its place, and the back button just calls onBackPressed.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.os.Bundle;
import android.view.View;

import app.binding.ActivityHelpBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class Help extends AppCompatActivity {
    public Help activity;
    public ActivityHelpBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        activity = this;

        // The header layout is shared with profile screens, so the profile block is hidden and the
        // title text made visible here.
        binding.mLayoutHeader.headProfile.setVisibility(View.GONE);
        binding.mLayoutHeader.titleText.setVisibility(View.VISIBLE);
        binding.mLayoutHeader.titleText.setText(activity.getResources().getString(R.string.help_title));
        binding.mLayoutHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
