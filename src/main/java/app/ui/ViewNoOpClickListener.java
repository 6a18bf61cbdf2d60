package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.ViewActivity1;

/**
 * The video viewer's WhatsApp button: a tap does nothing.
 */
public class ViewNoOpClickListener implements View.OnClickListener {
    public final ViewActivity1 activity;

    public ViewNoOpClickListener(ViewActivity1 viewActivity) {
        this.activity = viewActivity;
    }

    /**
     * Empty body: the tap is taken and nothing follows; activity is kept but not read.
     */
    @Override
    public void onClick(View view) {
    }
}
