/*
 * Opens the Save screen from the home screen's tabs with a plain intent, showing no ad and passing
 * no copied text along.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MainActivity;
import com.video.downloader.videodownloader.MainActivity.Save;

/**
 * Opens the downloads screen.
 */
public class SaveNavListener implements View.OnClickListener {
    public final MainActivity.TabContentAdapter owner;

    public SaveNavListener(MainActivity.TabContentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.startActivity(new Intent(owner.activity, Save.class));
    }
}
