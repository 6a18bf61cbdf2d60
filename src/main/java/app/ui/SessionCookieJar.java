/*
 * Backs OkHttp's cookie handling with the WebView CookieManager. Cookies from responses are
 * written into it, and every request reads its cookies back from it, so both share one store.
 */
package app.ui;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Shares the WebView's cookie store with the API client, so requests carry the session the
 * sign-in page left there.
 */
public class SessionCookieJar implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            CookieManager.getInstance().setCookie(url.toString(), cookie.toString());
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        // getCookie returns one "a=1; b=2" header string, or null when the URL has none;
        // Cookie.parse yields null for parts it cannot read, and those are skipped.
        String header = CookieManager.getInstance().getCookie(url.toString());
        if (header != null) {
            for (String part : header.split(";")) {
                Cookie cookie = Cookie.parse(url, part.trim());
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }
}
