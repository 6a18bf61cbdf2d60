package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import java.io.File;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.media.DialogUtils;

/**
 * Likee screen (the home tab's Likee button): downloads the video of a Likee link into the Likee
 * folder. The link comes from the "CopyIntent" extra or is pasted.
 */
public class LikeeActivity extends LinkScreen {
    @Override
    protected int title() {
        return R.string.likee_title;
    }

    @Override
    protected File folder() {
        return DialogUtils.likeeDir;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first, because it creates binding and fills the title and link.
        // Back, download and paste are plain lambdas here.
        binding.appIcon.setOnClickListener(v -> onBackPressed());
        binding.loginButton.setOnClickListener(v -> download());
        binding.pasteButton.setOnClickListener(v -> paste());
        // Likee has no page of its own to open: its site buttons are hidden.
        ((View) binding.imageGz1.getParent()).setVisibility(View.GONE);
        ((View) binding.imageGz2.getParent()).setVisibility(View.GONE);
    }
}
