package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import java.io.File;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.media.DialogUtils;
import app.navigation.JoshIndiaChromeTabAltListener;
import app.navigation.JoshIndiaChromeTabListener;
import app.navigation.JoshIndiaFooterClickListener;
import app.navigation.JoshIndiaHeaderClickListener;
import app.navigation.JoshIndiaTabClickListener;

/**
 * Josh screen: downloads the video of a Josh link into the Josh folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class JoshIndia extends LinkScreen {
    @Override
    protected int title() {
        return R.string.josh_title;
    }

    @Override
    protected File folder() {
        // Read at each download and never cached, as LinkScreen requires.
        return DialogUtils.joshDir;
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
        binding.appIcon.setOnClickListener(new JoshIndiaHeaderClickListener(this));
        binding.loginButton.setOnClickListener(new JoshIndiaFooterClickListener(this));
        binding.pasteButton.setOnClickListener(new JoshIndiaTabClickListener(this));
        binding.imageGz1.setOnClickListener(new JoshIndiaChromeTabListener(this));
        binding.imageGz2.setOnClickListener(new JoshIndiaChromeTabAltListener(this));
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
