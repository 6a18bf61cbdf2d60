package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.video.downloader.videodownloader.MainActivity.MainActivity;

/**
 * Pads the tab switcher by the system bars, so its toolbars and tabs stay clear of them.
 */
public class TabSwitcherInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public TabSwitcherInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Padding replaces, not adds to, any padding the layout set, and is recomputed on every
        // insets pass, such as after rotation.
        activity.tabSwitcher.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so the views below still receive them.
        return insets;
    }
}
