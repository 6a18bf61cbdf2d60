package app.ui;

import androidx.fragment.app.FragmentManager;

import com.video.downloader.videodownloader.MainActivity.Save;

/**
 * Save's tab pager under the name the gallery, following and profile screens use: the caller fills
 * fragments and titles.
 */
public class TabPagerAdapter extends Save.SaveTabsPagerAdapter {
    public TabPagerAdapter(FragmentManager fm, int behavior) {
        // behavior goes straight to Save's adapter; this class adds nothing of its own.
        super(fm, behavior);
    }
}
