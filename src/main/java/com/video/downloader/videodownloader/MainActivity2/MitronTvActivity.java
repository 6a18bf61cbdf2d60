package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import java.io.File;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.media.DialogUtils;
import app.navigation.MitronTvChromeTabAltListener;
import app.navigation.MitronTvChromeTabListener;
import app.navigation.MitronTvFooterClickListener;
import app.navigation.MitronTvHeaderClickListener;
import app.navigation.MitronTvTabClickListener;

/**
 * Mitron screen: downloads the video of a Mitron link into the Mitron folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class MitronTvActivity extends LinkScreen {
    @Override
    protected int title() {
        return R.string.mitron_title;
    }

    @Override
    protected File folder() {
        // Read at each download and never cached, as LinkScreen requires.
        return DialogUtils.mitronDir;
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
        binding.appIcon.setOnClickListener(new MitronTvHeaderClickListener(this));
        binding.loginButton.setOnClickListener(new MitronTvFooterClickListener(this));
        binding.pasteButton.setOnClickListener(new MitronTvTabClickListener(this));
        binding.imageGz1.setOnClickListener(new MitronTvChromeTabListener(this));
        binding.imageGz2.setOnClickListener(new MitronTvChromeTabAltListener(this));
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
