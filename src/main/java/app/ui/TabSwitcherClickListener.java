/*
 * Adds a new tab at the front of the switcher with a reveal animation centered on a toolbar
 * button. The tab is built from the current tab count. The animation starts at the center of the
 * first ImageButton in the second toolbar, or in the first toolbar when there is only one.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.video.downloader.videodownloader.MainActivity.MainActivity;

import de.mrapp.android.tabswitcher.RevealAnimation;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class TabSwitcherClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TabSwitcherClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int count = this.activity.tabSwitcher.getCount();
        TabSwitcher tabSwitcher = this.activity.tabSwitcher;
        Tab createTab = this.activity.createTab(count);
        Toolbar[] toolbars = this.activity.tabSwitcher.getToolbars();
        // If there are no toolbars or no ImageButton child, this stays null and the reveal starts
        // at window point (0, 0).
        View imageButton = null;
        if (toolbars != null) {
            ViewGroup viewGroup = toolbars.length > 1 ? toolbars[1] : toolbars[0];
            int childCount = viewGroup.getChildCount();
            int i = 0;
            while (true) {
                if (i >= childCount) {
                    break;
                }
                View child = viewGroup.getChildAt(i);
                if (child instanceof ImageButton) {
                    imageButton = child;
                    break;
                }
                i++;
            }
        }
        float f = 0.0f;
        float f2 = 0.0f;
        if (imageButton != null) {
            int[] location = new int[2];
            imageButton.getLocationInWindow(location);
            // Example: a 96x96 button at window position (900, 60) gives a center of x 948, y 108.
            f2 = location[1] + (imageButton.getHeight() / 2.0f);
            f = location[0] + (imageButton.getWidth() / 2.0f);
        }
        tabSwitcher.addTab(createTab, 0, new RevealAnimation.Builder().setX(f).setY(f2).create());
    }
}
