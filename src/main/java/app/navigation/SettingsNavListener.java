/*
 * Drawer click handler that shuts the held MainScreen's left drawer and then launches
 * SettingsActivity, with the screen's activity as the intent context.
 */
package app.navigation;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.SettingsActivity;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class SettingsNavListener implements View.OnClickListener {
    public final MainScreen screen;

    public SettingsNavListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Closing the drawer before the launch means the screen shows no open drawer on return.
        screen.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        Intent i = new Intent(screen.activity, SettingsActivity.class);
        screen.startActivity(i);
    }
}
