package app.ui.list;

import android.util.Log;

import c.c.b.s_2;

import com.video.downloader.videodownloader.Ads.StartActivity;

public class ErrorLogListener implements c.c.b.o_2.a {

    public ErrorLogListener(StartActivity startActivity) {
    }

    @Override
    public void a(s_2 error) {
        // Only logs the error; the activity argument is never stored.
        Log.i("ceck120", "Error :" + error.toString());
    }
}
