package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import java.io.File;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.media.DialogUtils;
import app.navigation.LiteTwitterFooterClickListener;
import app.navigation.LiteTwitterHeaderClickListener;
import app.navigation.LiteTwitterShareListener;
import app.navigation.LiteTwitterTabListener;
import app.navigation.TwitterClickListener;

/**
 * Twitter screen: downloads the video of a Twitter link into the Twitter folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class LiteTwitterActivity extends LinkScreen {
    @Override
    protected int title() {
        return R.string.twitter_title;
    }

    @Override
    protected File folder() {
        // Read at each download and never cached, as LinkScreen requires.
        return DialogUtils.twitterDir;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates binding. Called earlier, binding would be
        // null.
        initViews();
    }

    /**
     * These listener classes are the only click wiring; LinkScreen sets none.
     */
    public void initViews() {
        binding.appIcon.setOnClickListener(new LiteTwitterHeaderClickListener(this));
        binding.loginButton.setOnClickListener(new LiteTwitterFooterClickListener(this));
        binding.pasteButton.setOnClickListener(new TwitterClickListener(this));
        binding.imageGz1.setOnClickListener(new LiteTwitterShareListener(this));
        binding.imageGz2.setOnClickListener(new LiteTwitterTabListener(this));
    }

    /** Back. */
    public void onBackClicked(View view) {
        onBackPressed();
    }

    /** Download. */
    public void onDownloadClicked(View view) {
        download();
    }

    /** Paste. */
    public void onPasteClicked(View view) {
        paste();
    }
}
