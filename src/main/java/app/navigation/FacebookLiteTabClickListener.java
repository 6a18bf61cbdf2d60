/*
 * Forwards each click on the view it is set on to FacebookLiteActivity.onPasteClicked, passing
 * that view through unchanged.
 */
package app.navigation;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.FacebookLiteActivity;

public class FacebookLiteTabClickListener implements View.OnClickListener {

    public final FacebookLiteActivity activity;

    public FacebookLiteTabClickListener(FacebookLiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClicked(view);
    }
}
