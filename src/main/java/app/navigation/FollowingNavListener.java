/*
 * Drawer click handler that closes the held MainScreen's left drawer and then starts the Following
 * activity.
 */
package app.navigation;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.Following;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class FollowingNavListener implements View.OnClickListener {
    public final MainScreen screen;

    public FollowingNavListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Gravity.LEFT selects the drawer attached to the left edge.
        screen.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        // The screen's activity field is the intent context, and the screen itself starts the
        // activity.
        Intent i = new Intent(screen.activity, Following.class);
        screen.startActivity(i);
    }
}
