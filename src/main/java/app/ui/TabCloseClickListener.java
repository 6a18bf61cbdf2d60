package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * Handles the snackbar action for the tabs captured when the snackbar was made.
 */
public class TabCloseClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;
    public final Snackbar snackbar;
    public final n.b.a.a.o_2[] tabs;

    public TabCloseClickListener(MainActivity mainActivity, Snackbar snackbar, n.b.a.a.o_2[] tabs, int position) {
        this.activity = mainActivity;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.snackbar.k(null, null);
        // When n() is true, all captured tabs and the position go to one r_2 command.
        if (this.activity.tabSwitcher.n()) {
            TabSwitcher tabSwitcher = this.activity.tabSwitcher;
            tabSwitcher.i(new n.b.a.a.r_2(tabSwitcher, this.tabs, this.position));
            return;
        }
        n.b.a.a.o_2[] tabItems = this.tabs;
        // If n() is false and two or more tabs were captured, the click does nothing.
        if (tabItems.length == 1) {
            TabSwitcher tabSwitcher2 = this.activity.tabSwitcher;
            n.b.a.a.o_2 tabItem = tabItems[0];
            n.b.a.a.i.b(-1L, -1L, "The duration must be at least -1");
            // x is half the switcher width and y is 0. A 1080 px wide switcher gives (540, 0).
            tabSwitcher2.i(new n.b.a.a.z_2(tabSwitcher2, tabItem, 0, new n.b.a.a.g(-1L, null, this.activity.tabSwitcher.getWidth() / 2.0f, 0.0f, null)));
        }
    }
}
