/*
 * Keeps PhotoFullView.position on the zero-based index of the selected page and prints it to
 * standard output each time; the scroll callbacks are empty, so only a selection changes the
 * field.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.video.downloader.videodownloader.MainActivity.PhotoFullView;

public class PhotoPageListener implements ViewPager.OnPageChangeListener {
    public final PhotoFullView photoView;

    public PhotoPageListener(PhotoFullView photoFullView) {
        this.photoView = photoFullView;
    }

    @Override // androidx.viewpager.widget.ViewPager.i
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.i
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.i
    public void onPageSelected(int i) {
        this.photoView.position = i;
        System.out.println("Current position==" + this.photoView.position);
    }
}
