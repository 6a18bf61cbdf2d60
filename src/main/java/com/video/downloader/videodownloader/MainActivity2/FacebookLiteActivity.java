package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import java.io.File;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.media.DialogUtils;
import app.navigation.FacebookLiteChromeTabAltListener;
import app.navigation.FacebookLiteChromeTabListener;
import app.navigation.FacebookLiteFooterClickListener;
import app.navigation.FacebookLiteHeaderClickListener;
import app.navigation.FacebookLiteTabClickListener;

/**
 * Roposo screen: downloads the video of a Roposo link into the Roposo folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class FacebookLiteActivity extends LinkScreen {
    @Override
    protected int title() {
        return R.string.roposo_title;
    }

    @Override
    protected File folder() {
        // Read at each download and never cached, as LinkScreen requires.
        return DialogUtils.roposoDir;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which creates binding. Before that call the views do not
        // exist.
        initViews();
    }

    /**
     * These listener classes are the only click wiring; LinkScreen sets none.
     */
    public void initViews() {
        binding.appIcon.setOnClickListener(new FacebookLiteHeaderClickListener(this));
        binding.loginButton.setOnClickListener(new FacebookLiteFooterClickListener(this));
        binding.pasteButton.setOnClickListener(new FacebookLiteTabClickListener(this));
        binding.imageGz1.setOnClickListener(new FacebookLiteChromeTabListener(this));
        binding.imageGz2.setOnClickListener(new FacebookLiteChromeTabAltListener(this));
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
