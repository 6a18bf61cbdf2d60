/*
 * Opens the left drawer of the MainScreen's bound DrawerLayout when the view this listener is
 * attached to is clicked.
 */
package app.navigation;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class MainDrawerOpenListener implements View.OnClickListener {

    public final MainScreen screen;

    public MainDrawerOpenListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        DrawerLayout drawerLayout = screen.binding.drawerLayout;
        // Gravity.LEFT is an absolute edge, so the left-side drawer opens even under a
        // right-to-left layout.
        int gravity = Gravity.LEFT;
        drawerLayout.openDrawer(gravity);
    }
}
