/*
 * Forwards each click to handleClick on the held Facebook and ignores the clicked view.
 */
package app.download.ui;

import android.view.View;

import com.video.downloader.videodownloader.Facebook;

public class FacebookClickListener implements View.OnClickListener {
    public final Facebook facebook;
    public FacebookClickListener(Facebook facebook) { this.facebook = facebook; }
    @Override
    public void onClick(View v) { this.facebook.handleClick(); }

}
