package app.ui.list;

import android.util.Log;

import com.video.downloader.videodownloader.Ads.StartActivity;

public class DownloadCountListener implements c.c.b.o_2.b {

    public DownloadCountListener(StartActivity startActivity) {
    }

    @Override
    public void a(Object response) {
        // Casts the response to String; any other type throws ClassCastException.
        Log.e("DownloadCount", (String) response);
    }
}
