package app.download.ui;

import android.view.View;

import com.video.downloader.videodownloader.Facebook;

/**
 * Each click, with its view, is forwarded to onDownloadClicked on the held
 * Facebook.
 */
public class FacebookInitClickListenerOne implements View.OnClickListener {
    public final Facebook facebook;
    public FacebookInitClickListenerOne(Facebook facebook) { this.facebook = facebook; }
    @Override
    public final void onClick(View view) { this.facebook.onDownloadClicked(view); }
}
