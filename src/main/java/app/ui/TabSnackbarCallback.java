/*
 * Runs when a tab snackbar is dismissed: for every dismiss event except 1, each held tab's saved
 * state is cleared both in the tab switcher and in the activity's tab decorator, while event 1
 * leaves that state alone. A null tabSwitcher throws NullPointerException on the first tab.
 */
package app.ui;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

import java.util.Objects;

public class TabSnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final MainActivity activity;
    public final Tab[] tabs;

    public TabSnackbarCallback(MainActivity mainActivity, Tab[] tabs) {
        this.activity = mainActivity;
        this.tabs = tabs;
    }

    @Override // com.google.android.material.snackbar.BaseTransientBottomBar.f
    public void onDismissed(Snackbar snackbar, int event) {
        if (event != 1) {
            for (Tab tabItem : this.tabs) {
                TabSwitcher tabSwitcher = this.activity.tabSwitcher;
                Objects.requireNonNull(tabSwitcher);
                tabSwitcher.clearSavedState(tabItem);
                this.activity.tabDecorator.clearState(tabItem);
            }
        }
    }
}
