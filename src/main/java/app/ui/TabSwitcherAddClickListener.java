/*
 * A click adds no tab; it toggles the main activity's tab switcher between shown and hidden,
 * reading the switcher at click time.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MainActivity;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class TabSwitcherAddClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TabSwitcherAddClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TabSwitcher tabSwitcher = this.activity.tabSwitcher;
        tabSwitcher.toggleSwitcherVisibility();
    }
}
