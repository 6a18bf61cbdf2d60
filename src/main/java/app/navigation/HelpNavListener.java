/*
 * Closes the left navigation drawer of the held MainScreen and then opens the Help activity, using
 * the screen's activity as the intent context.
 */
package app.navigation;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.Help;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class HelpNavListener implements View.OnClickListener {
    public final MainScreen screen;

    public HelpNavListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Closing first means the drawer is already shut when the user returns from Help.
        screen.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        Intent i = new Intent(screen.activity, Help.class);
        screen.startActivity(i);
    }
}
