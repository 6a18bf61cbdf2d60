/*
 * Forwards each click on the view it is set on to MitronTvActivity.onPasteClicked, passing that
 * view through unchanged.
 */
package app.navigation;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.MitronTvActivity;

public class MitronTvTabClickListener implements View.OnClickListener {

    public final MitronTvActivity activity;

    public MitronTvTabClickListener(MitronTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClicked(view);
    }
}
