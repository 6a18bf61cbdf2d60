package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.video.downloader.videodownloader.MainActivity.ViewActivity1;

/**
 * Keeps the video viewer's position on the page on screen, for its buttons.
 */
public class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    public final ViewActivity1 activity;

    public ViewPagerPageListener(ViewActivity1 viewActivity) {
        this.activity = viewActivity;
    }

    /**
     * Only onPageSelected matters here; scrolling and scroll state changes are ignored.
     */
    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        // Written on every page change; the delete and share buttons index imageFiles with it.
        this.activity.position = i;
    }
}
