package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.video.downloader.videodownloader.MainActivity.Save;

/**
 * Page-change callbacks that do nothing. The Save argument is accepted but not stored.
 */
public class PageChangeListener implements ViewPager.i {
    public PageChangeListener(Save save) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void b(int position)
    {
    }

    @Override
    public void c(int position)
    {
    }
}
