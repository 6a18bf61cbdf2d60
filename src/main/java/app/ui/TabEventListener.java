package app.ui;

import com.video.downloader.videodownloader.MainActivity.MainActivity;

import n.b.a.a.b;

/**
 * Declares nothing of its own and only keeps the MainActivity reference.
 */
public class TabEventListener implements b {
    public final MainActivity activity;

    public TabEventListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
