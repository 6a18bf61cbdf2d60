/*
 * Starts WebViewActivity with URL and Title extras and checks the header title and the first URL
 * loaded. It then checks that the WebViewClient loads a link it is handed in the same view, and
 * that refresh goes back to the URL from the extra.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheUrlUnderTheTitleAndRefreshReloadsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("URL", "http://127.0.0.1/privacy.html").putExtra("Title", "Privacy policy");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Privacy policy", activity.binding.header.titleText.getText().toString());
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(activity.binding.webView).getLastLoadedUrl());

        // Calls the client directly, as the WebView would on a link tap; the shadow records
        // other.html as the last load.
        shadowOf(activity.binding.webView).getWebViewClient().shouldOverrideUrlLoading(activity.binding.webView, "http://127.0.0.1/other.html");
        assertEquals("http://127.0.0.1/other.html", shadowOf(activity.binding.webView).getLastLoadedUrl());
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and invoked as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.binding.swipeRefresh)).onRefresh();
        // After the link, refresh loads the URL from the extra again, not other.html.
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(activity.binding.webView).getLastLoadedUrl());
    }
}
