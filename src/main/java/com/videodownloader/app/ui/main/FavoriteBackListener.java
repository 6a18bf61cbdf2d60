/*
 * Passes a click to FavoriteVideo's onBackPressed, so the button behaves exactly like the system
 * back key.
 */
package com.videodownloader.app.ui.main;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.FavoriteVideo;

/**
 * The favorites screen's back button.
 */
public class FavoriteBackListener implements View.OnClickListener {
    public final FavoriteVideo activity;

    public FavoriteBackListener(FavoriteVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
