/*
 * Click handler that forwards each click, with its view, to onPasteClicked on the held
 * LiteTwitterActivity.
 */
package app.navigation;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.LiteTwitterActivity;

public class TwitterClickListener implements View.OnClickListener {
    public final LiteTwitterActivity activity;

    public TwitterClickListener(LiteTwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onPasteClicked(v);
    }
}
