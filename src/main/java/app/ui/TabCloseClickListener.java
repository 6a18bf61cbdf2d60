/*
 * Snackbar action that re-adds the tabs it holds. It first clears the snackbar's action, then
 * takes one of two paths depending on whether the tab switcher is showing.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import de.mrapp.android.tabswitcher.PeekAnimation;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class TabCloseClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;
    public final Snackbar snackbar;
    public final Tab[] tabs;

    public TabCloseClickListener(MainActivity mainActivity, Snackbar snackbar, Tab[] tabs, int position) {
        this.activity = mainActivity;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.snackbar.setAction(null, null);
        if (this.activity.tabSwitcher.isSwitcherShown()) {
            TabSwitcher tabSwitcher = this.activity.tabSwitcher;
            // With the switcher open, all held tabs go back in, starting at the stored position.
            tabSwitcher.addAllTabs(this.tabs, this.position);
            return;
        }
        Tab[] tabItems = this.tabs;
        // With the switcher hidden, only a single held tab is restored; two or more are not
        // re-added.
        if (tabItems.length == 1) {
            TabSwitcher tabSwitcher2 = this.activity.tabSwitcher;
            Tab tabItem = tabItems[0];
            // Peeks in from the top center: for a switcher 1080 pixels wide, x is 540 and y is 0.
            tabSwitcher2.addTab(tabItem, 0, new PeekAnimation.Builder().setX(this.activity.tabSwitcher.getWidth() / 2.0f).setY(0.0f).create());
        }
    }
}
