package com.video.downloader.videodownloader.View;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The browser of a home tab; its VideoPlayerController shows a page's video in full screen.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor lets layouts inflate this view from XML.
     */
    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
