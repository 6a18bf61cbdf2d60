/*
 * Volley error listener that logs the error's text at info level under a fixed tag, with no retry
 * and nothing shown to the user.
 */
package app.ui.list;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.video.downloader.videodownloader.Ads.StartActivity;

public class ErrorLogListener implements Response.ErrorListener {

    public ErrorLogListener(StartActivity startActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("ceck120", "Error :" + error.toString());
    }
}
