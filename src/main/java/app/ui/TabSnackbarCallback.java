package app.ui;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.video.downloader.videodownloader.MainActivity.MainActivity;

import de.mrapp.android.tabswitcher.TabSwitcher;

import java.util.Objects;

public class TabSnackbarCallback extends BaseTransientBottomBar.f {
    public final MainActivity activity;
    public final n.b.a.a.o_2[] tabs;

    public TabSnackbarCallback(MainActivity mainActivity, n.b.a.a.o_2[] tabs) {
        this.activity = mainActivity;
        this.tabs = tabs;
    }

    @Override // com.google.android.material.snackbar.BaseTransientBottomBar.f
    public void a(Object obj, int event) {
        // Any event other than 1 runs cleanup for every captured tab. Event 1 leaves them
        // untouched.
        if (event != 1) {
            for (n.b.a.a.o_2 tabItem : this.tabs) {
                TabSwitcher tabSwitcher = this.activity.tabSwitcher;
                Objects.requireNonNull(tabSwitcher);
                n.b.a.a.i.f(tabItem, "The tab may not be null", NullPointerException.class);
                n.b.a.a.f0.i group = tabSwitcher.d.g();
                // A null group skips only the removal. The tabDecorator step below still runs.
                if (group != null) {
                    n.b.a.a.i.f(tabItem, "The tab may not be null", NullPointerException.class);
                    // Keyed by the tab's hashCode, so entries must be added under that same key.
                    group.c_4.remove(tabItem.hashCode());
                }
                this.activity.tabDecorator.f(tabItem);
            }
        }
    }
}
