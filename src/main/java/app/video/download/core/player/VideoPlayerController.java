/*
 * Shows the page's load progress on a progress bar. When the page asks for full screen, it hides
 * the browser, shows the loading view and puts the page's video view into the video frame.
 * onHideCustomView undoes these steps in reverse and tells the WebView through the stored
 * callback. fullscreenListener, when set, is told each time full screen starts or ends.
 */
package app.video.download.core.player;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.video.downloader.videodownloader.View.VideoEnabledWebView;

import app.player.FullscreenListener;

/**
 * The web view's chrome client: shows the page's load progress, and moves a video the page puts
 * in full screen from the browser into the video frame (with the loading view behind it until it
 * draws), telling fullscreenListener.
 */
public class VideoPlayerController extends WebChromeClient {
    public final RelativeLayout browserLayout;
    public final ViewGroup videoLayout;
    public final View loadingView;
    public final VideoEnabledWebView webView;
    public final ProgressBar progressBar;
    /**
     * May stay null; both uses check it first.
     */
    public FullscreenListener fullscreenListener;
    public View videoView;
    public CustomViewCallback videoViewCallback;

    public VideoPlayerController(RelativeLayout browserLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView, ProgressBar progressBar) {
        this.browserLayout = browserLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        progressBar.setProgress(progress);
        // Progress runs 0 to 100, so at 60 the bar is shown and at 100 it hides.
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Both are kept so onHideCustomView can remove this exact view and report back through
        // this callback.
        videoView = view;
        videoViewCallback = callback;
        // INVISIBLE rather than GONE keeps the browser's layout in place for its return.
        browserLayout.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (fullscreenListener != null) {
            fullscreenListener.applyFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // A hide with no video shown returns here, so the callback is never called twice or on
        // null.
        if (videoView == null) {
            return;
        }
        videoLayout.setVisibility(View.GONE);
        videoLayout.removeView(videoView);
        loadingView.setVisibility(View.GONE);
        browserLayout.setVisibility(View.VISIBLE);
        // Lets the WebView know the page has left full screen.
        videoViewCallback.onCustomViewHidden();
        videoView = null;
        videoViewCallback = null;
        if (fullscreenListener != null) {
            fullscreenListener.applyFullscreen(false);
        }
    }
}
