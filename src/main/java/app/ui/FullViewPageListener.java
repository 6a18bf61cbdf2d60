/*
 * Keeps FullView.position on the zero-based index of the page the ViewPager last selected; scroll
 * progress and scroll state changes are ignored, so the field changes only when a new page is
 * selected.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.video.downloader.videodownloader.MainActivity.FullView;

public class FullViewPageListener implements ViewPager.OnPageChangeListener {
    public final FullView fullView;

    public FullViewPageListener(FullView fullView) {
        this.fullView = fullView;
    }

    @Override // androidx.viewpager.widget.ViewPager.i
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.i
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.i
    public void onPageSelected(int i) {
        this.fullView.position = i;
    }
}
