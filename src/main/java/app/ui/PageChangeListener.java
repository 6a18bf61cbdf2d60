/*
 * Page listener for the Save screen's ViewPager; every callback is empty, so page changes trigger
 * no extra work.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.video.downloader.videodownloader.MainActivity.Save;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The Save argument is accepted but not stored.
     */
    public PageChangeListener(Save save) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageScrollStateChanged(int position)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
    }
}
