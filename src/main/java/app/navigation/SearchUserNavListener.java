/*
 * Click handler that opens the NewSearchUser activity from the held MainScreen.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.NewSearchUser;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

public class SearchUserNavListener implements View.OnClickListener {
    public final MainScreen screen;

    public SearchUserNavListener(MainScreen screen) {
        this.screen = screen;
    }

    /**
     * Unlike the drawer-entry listeners, this handler leaves the drawer alone and only starts the
     * activity, using the screen's activity as intent context.
     */
    @Override
    public void onClick(View v) {
        Intent i = new Intent(screen.activity, NewSearchUser.class);
        screen.startActivity(i);
    }
}
