package com.video.downloader.videodownloader.MainActivity;

import android.os.Bundle;
import android.view.View;

import com.videodownloader.app.binding.activity.ActivityHelpBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import m.b.c.h;
import m.l.d;

public class Help extends h {
    public Help activity;
    public ActivityHelpBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityHelpBinding) d.d(this, R.layout.activity_help);
        activity = this;

        // The shared toolbar hides the profile header here and shows a plain title instead, since
        // this screen has no user context.
        binding.toolbar.profileContainer.setVisibility(View.GONE);
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(activity.getResources().getString(R.string.help_title));
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back in the toolbar behaves the same as the system back action.
                onBackPressed();
            }
        });
    }

}
