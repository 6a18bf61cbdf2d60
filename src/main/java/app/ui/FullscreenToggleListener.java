/*
 * Switches the activity window in and out of fullscreen when the player reports a change through
 * its FullscreenListener callback. Entering adds the fullscreen and keep-screen-on window flags
 * and puts the system bars into low-profile mode; leaving clears both flags and restores normal
 * system UI visibility.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

import com.video.downloader.videodownloader.MainActivity.MainActivity;

import app.player.FullscreenListener;

public class FullscreenToggleListener implements FullscreenListener {
    public final MainActivity.TabContentAdapter host;

    public FullscreenToggleListener(MainActivity.TabContentAdapter host) {
        this.host = host;
    }

    @Override
    public void applyFullscreen(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams attributes = this.host.activity.getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.host.activity.getWindow().setAttributes(attributes);
            this.host.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            return;
        }
        WindowManager.LayoutParams attributes2 = this.host.activity.getWindow().getAttributes();
        // Each flag is cleared by AND-ing with its complement, so any other window flags stay as
        // they were.
        attributes2.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        this.host.activity.getWindow().setAttributes(attributes2);
        this.host.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
