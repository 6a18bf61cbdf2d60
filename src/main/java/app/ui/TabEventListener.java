package app.ui;

import com.video.downloader.videodownloader.MainActivity.MainActivity;

import de.mrapp.android.tabswitcher.AddTabButtonListener;
import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * The switcher's add button: a new tab in front, numbered after the tabs there are.
 */
public class TabEventListener implements AddTabButtonListener {
    public final MainActivity activity;

    public TabEventListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAddTab(TabSwitcher tabSwitcher) {
        tabSwitcher.addTab(activity.createTab(tabSwitcher.getCount()), 0);
    }
}
