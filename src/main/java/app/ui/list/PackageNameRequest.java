/*
 * Volley string request that sends the calling activity's package name as a form parameter,
 * passing the method, URL and listeners straight to StringRequest.
 */
package app.ui.list;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.video.downloader.videodownloader.Ads.StartActivity;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends StringRequest {

    public final StartActivity activity;

    public PackageNameRequest(StartActivity startActivity, int i, String str, Response.Listener<String> bVar, Response.ErrorListener aVar) {
        super(i, str, bVar, aVar);
        this.activity = startActivity;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        // The body has a single packagename field; Volley builds the body from getParams only for
        // POST and PUT requests.
        hashMap.put("packagename", this.activity.getPackageName());
        return hashMap;
    }
}
