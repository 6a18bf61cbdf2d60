/*
 * Volley success listener that writes the server's string response to the log at error level under
 * the DownloadCount tag.
 */
package app.ui.list;

import android.util.Log;

import com.android.volley.Response;
import com.video.downloader.videodownloader.Ads.StartActivity;

public class DownloadCountListener implements Response.Listener<String> {

    public DownloadCountListener(StartActivity startActivity) {
    }

    @Override
    public void onResponse(String response) {
        Log.e("DownloadCount", (String) response);
    }
}
