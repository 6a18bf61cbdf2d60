/*
 * Forwards each click on the view it is set on to LiteTwitterActivity.onBackClicked, passing that
 * view through unchanged.
 */
package app.navigation;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.LiteTwitterActivity;

public class LiteTwitterHeaderClickListener implements View.OnClickListener {

    public final LiteTwitterActivity activity;

    public LiteTwitterHeaderClickListener(LiteTwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackClicked(view);
    }
}
