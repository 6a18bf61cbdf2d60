package app.ui;

import android.view.WindowManager;

import com.video.downloader.videodownloader.MainActivity.MainActivity;

import app.player.FullscreenListener;

public class FullscreenToggleListener implements FullscreenListener {
    public final MainActivity.TabContentAdapter host;

    public FullscreenToggleListener(MainActivity.TabContentAdapter host) {
        this.host = host;
    }

    @Override
    public void applyFullscreen(boolean z) {
        if (z) {
            WindowManager.LayoutParams attributes = this.host.activity.getWindow().getAttributes();
            attributes.flags |= 1024 | 128;
            this.host.activity.getWindow().setAttributes(attributes);
            this.host.activity.getWindow().getDecorView().setSystemUiVisibility(1);
            return;
        }
        WindowManager.LayoutParams attributes2 = this.host.activity.getWindow().getAttributes();
        attributes2.flags &= -1025 & -129;
        this.host.activity.getWindow().setAttributes(attributes2);
        this.host.activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }
}
