package app.download.ui;

import android.view.View;

import com.video.downloader.videodownloader.Facebook;

/**
 * Each click, with its view, is forwarded to onPasteClicked on the held
 * Facebook.
 */
public class FacebookPasteClickListener implements View.OnClickListener {
    public final Facebook facebook;
    public FacebookPasteClickListener(Facebook facebook) { this.facebook = facebook; }
    /**
     * This is final, so a subclass cannot change the forwarding; nothing is checked first.
     */
    @Override
    public final void onClick(View view) { this.facebook.onPasteClicked(view); }
}
