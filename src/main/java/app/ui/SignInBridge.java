package app.ui;

import android.webkit.JavascriptInterface;

import com.video.downloader.videodownloader.MainActivity.InstagramActivity;

/**
 * The "Android" object of the sign-in page. The page calls onSignedIn with the user's JSON once
 * the server has accepted the login and set the session cookie.
 */
public class SignInBridge {
    public final InstagramActivity activity;

    public SignInBridge(InstagramActivity activity) {
        this.activity = activity;
    }

    /**
     * Only methods with this annotation can be called from the page's script.
     */
    @JavascriptInterface
    public void onSignedIn(final String userJson) {
        // The page calls in on the WebView's own thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread, so activity.onSignedIn may touch views.
                activity.onSignedIn(userJson);
            }
        });
    }
}
