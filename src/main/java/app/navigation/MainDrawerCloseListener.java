/*
 * Closes the drawer on the left edge of MainScreen's bound DrawerLayout when the view this
 * listener is set on is clicked.
 */
package app.navigation;

import android.view.Gravity;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class MainDrawerCloseListener implements View.OnClickListener {

  public final MainScreen screen;

  public MainDrawerCloseListener(MainScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onClick(View v) {
    screen.binding.drawerLayout.closeDrawer(Gravity.LEFT);
  }
}
