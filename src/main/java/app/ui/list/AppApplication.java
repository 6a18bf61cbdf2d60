package app.ui.list;

import android.app.Application;

import com.video.downloader.videodownloader.Ads.AppOpenManager;

/**
 * The application: creates the app-open ad manager, which follows the activities and the
 * process's returns to the foreground from then on.
 */
public class AppApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per process, after super.onCreate and before any activity starts.
        appOpenManager = new AppOpenManager(this);
    }
}
