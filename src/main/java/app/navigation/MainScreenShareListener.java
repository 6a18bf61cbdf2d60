/*
 * Drawer click handler that closes the held MainScreen's left drawer and then shows the share
 * dialog through DialogUtils, passing the screen's activity.
 */
package app.navigation;

import android.view.Gravity;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.MainScreen;

import app.media.DialogUtils;

public class MainScreenShareListener implements View.OnClickListener {
    public final MainScreen screen;

    public MainScreenShareListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Closing first keeps the open drawer from sitting behind the share dialog.
        screen.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        DialogUtils.showShareDialog(screen.activity);
    }
}
