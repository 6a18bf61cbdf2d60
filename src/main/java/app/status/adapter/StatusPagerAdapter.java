/*
 * Supplies the status ViewPager with one StatusFragment per position and passes the position on as
 * the fragment's page index.
 */
package app.status.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.status.fragment.StatusFragment;

/**
 * The status screen's pages, one per tab: 0 WhatsApp, 1 WhatsApp Business.
 */
public class StatusPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must not exceed the two pages in StatusPaths.STATUS_DIRS; with a count of 3, page 2 would
     * index past that array.
     */
    public final int pageCount;

    public StatusPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, so
        // StatusFragment.onResume rescans a page when the user swipes to it.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return StatusFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
