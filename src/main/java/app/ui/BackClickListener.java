/*
 * Click listener that makes any view act as a back button by calling onBackPressed on the held
 * StoryAndFeedDetails screen.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.StoryAndFeedDetails;

public class BackClickListener implements View.OnClickListener {
    public final StoryAndFeedDetails details;

    public BackClickListener(StoryAndFeedDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.onBackPressed();
    }
}
