package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import java.io.File;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.media.DialogUtils;
import app.navigation.ShareChatFooterClickListener;
import app.navigation.ShareChatHeaderClickListener;
import app.navigation.ShareChatTabClickListener;
import app.navigation.ShareSessionTabListener;
import app.navigation.ShareTabListener;

/**
 * ShareChat screen: downloads the video of a ShareChat link into the ShareChat folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class ShareActivity extends LinkScreen {
    @Override
    protected int title() {
        return R.string.sharechat_title;
    }

    @Override
    protected File folder() {
        // Read at each download and never cached, as LinkScreen requires.
        return DialogUtils.shareChatDir;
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
        binding.appIcon.setOnClickListener(new ShareChatHeaderClickListener(this));
        binding.loginButton.setOnClickListener(new ShareChatFooterClickListener(this));
        binding.pasteButton.setOnClickListener(new ShareChatTabClickListener(this));
        binding.imageGz1.setOnClickListener(new ShareSessionTabListener(this));
        binding.imageGz2.setOnClickListener(new ShareTabListener(this));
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
