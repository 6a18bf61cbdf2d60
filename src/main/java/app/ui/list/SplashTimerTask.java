/*
 * Timer task that moves from the splash screen to StartActivity by starting the new screen,
 * finishing the splash and cancelling the splash's timer. It runs on the Timer's own thread, not
 * the main thread.
 */
package app.ui.list;

import android.content.Intent;

import com.video.downloader.videodownloader.Ads.Splacescreen;
import com.video.downloader.videodownloader.Ads.StartActivity;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {
    public final Splacescreen activity;

    public SplashTimerTask(Splacescreen splacescreen) {
        this.activity = splacescreen;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity.getApplicationContext(), StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        // Finishing takes the splash off the back stack, so Back from StartActivity does not
        // return to it.
        this.activity.finish();
        // The timer has done its one task; cancelling it ends its thread.
        this.activity.timer.cancel();
    }
}
