package app.ui;

import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MainActivity;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

/**
 * Opens the Instagram home screen.
 */
public class InstagramNavListener implements View.OnClickListener {
    public final MainActivity.TabContentAdapter owner;

    public InstagramNavListener(MainActivity.TabContentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.startActivity(new Intent(owner.activity, MainScreen.class));
    }
}
