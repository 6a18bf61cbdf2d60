/*
 * On click, shuts the MainScreen's left drawer and then opens the MultiAccounts screen through an
 * explicit intent.
 */
package app.navigation;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MultiAccounts;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class MainMultiAccountsListener implements View.OnClickListener {

  public final MainScreen screen;

  public MainMultiAccountsListener(MainScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onClick(View v) {
    // The drawer is closed before the launch so it is not left open behind the new screen.
    screen.binding.drawerLayout.closeDrawer(Gravity.LEFT);
    Intent intent = new Intent(screen.activity, MultiAccounts.class);
    screen.startActivity(intent);
  }
}
