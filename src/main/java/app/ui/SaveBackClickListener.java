/*
 * Click handler that makes the Save screen behave as if the system back button was pressed.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.Save;

public class SaveBackClickListener implements View.OnClickListener
{
    public final Save owner;
    public SaveBackClickListener(Save save) {
        owner = save;
    }
    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
