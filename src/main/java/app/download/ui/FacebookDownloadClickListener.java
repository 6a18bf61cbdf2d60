package app.download.ui;

import android.view.View;

import com.video.downloader.videodownloader.Facebook;

/**
 * Each click, with its view, is forwarded to onDownloadClicked on the held
 * Facebook.
 */
public class FacebookDownloadClickListener implements View.OnClickListener {
    public final Facebook facebook;
    public FacebookDownloadClickListener(Facebook facebook) { this.facebook = facebook; }
    /**
     * This is final, so a subclass cannot change the forwarding; nothing is checked first.
     */
    @Override
    public final void onClick(View view) { this.facebook.onDownloadClicked(view); }
}
