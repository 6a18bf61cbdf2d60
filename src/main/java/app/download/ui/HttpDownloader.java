/*
 * Performs one HTTP request through the OkHttp client held in the inherited field b and packs the
 * result into a c.a.b.e.b. When a request has no Referer header, a Referer computed by t_2.w from
 * request.b is added, both before sending and again for a redirect. A single 301, 302 or 303 with
 * a Location header is followed by hand. The final response's status, length, body stream,
 * Content-MD5 and range support are returned, and the live OkHttp Response is kept in a_4 under
 * the returned object. The other overrides return fixed values.
 */
package app.download.ui;

import c.a.a.t_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import kotlin.collections.MapsKt;

public class HttpDownloader extends c.a.c.a {
    public HttpDownloader(OkHttpClient okHttpClient, c.a.b.e.a downloadMode) {
        super(okHttpClient, downloadMode);
    }

    @Override // c.a.c.a
    public c.a.b.e.b H(c.a.b.e.c_2 request, c.a.b.q_2 interruptMonitor) throws IOException {
        // a builds the OkHttp request from the library request, and the headers it sets decide
        // whether a Referer still has to be added.
        Request httpRequest = a(b, request);
        if (httpRequest.header("Referer") == null) {
            String referer = t_2.w(request.b);
            Map map = new LinkedHashMap();
            HttpUrl url = httpRequest.url();
            String method = httpRequest.method();
            RequestBody body = httpRequest.body();
            Map tags = httpRequest.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(httpRequest.getTags$okhttp());
            // Headers.Builder.add appends, so the existing headers are kept and Referer is added
            // alongside them.
            Headers.Builder headersBuilder = httpRequest.headers().newBuilder();
            headersBuilder.add("Referer", referer);
            if (url != null) {
                Headers headers = headersBuilder.build();
                // The rebuilt Request carries the original tags copied into an unmodifiable map,
                // or an empty map when there were none.
                if (tags.isEmpty()) {
                    tags = MapsKt.emptyMap();
                } else {
                    Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                    tags = unmodifiableMap;
                }
                httpRequest = new Request(url, method, headers, body, tags);
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        }
        Response response = b.newCall(httpRequest).execute();
        Map<String, List<String>> headerMap = response.headers().toMultimap();
        int code = response.code();
        // Only one redirect hop is followed; if the second response is itself a redirect, it is
        // returned as is.
        if ((code == 302 || code == 301 || code == 303) && t_2.t(headerMap, "Location") != null) {
            OkHttpClient okHttpClient = b;
            String location = t_2.t(headerMap, "Location");
            if (location == null) {
                location = "";
            }
            // The copy keeps every field of the original request but passes true as the tenth
            // argument and the Location value as the eleventh.
            c.a.b.e.c_2 request2 = new c.a.b.e.c_2(request.a, request.b, request.c, request.d_3, request.e, request.f, request.g, request.h, request.i, true, location, request.j);
            Request redirectRequest = a(okHttpClient, request2);
            if (redirectRequest.header("Referer") == null) {
                String referer = t_2.w(request.b);
                Map map = new LinkedHashMap();
                HttpUrl url = redirectRequest.url();
                String method = redirectRequest.method();
                RequestBody body = redirectRequest.body();
                Map tags = redirectRequest.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(redirectRequest.getTags$okhttp());
                Headers.Builder headersBuilder = redirectRequest.headers().newBuilder();
                headersBuilder.add("Referer", referer);
                if (url != null) {
                    Headers headers = headersBuilder.build();
                    if (tags.isEmpty()) {
                        tags = MapsKt.emptyMap();
                    } else {
                        Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                        tags = unmodifiableMap;
                    }
                    redirectRequest = new Request(url, method, headers, body, tags);
                } else {
                    throw new IllegalStateException("url == null".toString());
                }
            }
            // The first response is closed before the second call so that its connection and body
            // are released.
            response.close();
            response = b.newCall(redirectRequest).execute();
            headerMap = response.headers().toMultimap();
            code = response.code();
        }
        boolean successful = response.isSuccessful();
        // The content length comes from the headers through t_2.l, with -1 passed as the default.
        long contentLength = t_2.l(headerMap, -1L);
        ResponseBody responseBody = response.body();
        // A response without a body yields a null stream.
        InputStream stream = responseBody != null ? responseBody.byteStream() : null;
        // Only on failure is the body stream passed to t_2.f to produce errorResponse; on success
        // it is handed on unread.
        String errorResponse = !successful ? t_2.f(stream, false) : null;
        Map responseHeaders = MapsKt.toMutableMap(headerMap);
        // A missing Content-MD5 header gives an empty hash.
        String hash = t_2.t(responseHeaders, "Content-MD5");
        if (hash == null) {
            hash = "";
        }
        boolean acceptsRanges = t_2.c(code, headerMap);
        c.a.b.e.b downloadResponse = new c.a.b.e.b(code, successful, contentLength, stream, request, hash, headerMap, acceptsRanges, errorResponse);
        // Maps the returned object to the live OkHttp Response in a_4.
        this.a_4.put(downloadResponse, response);
        return downloadResponse;
    }

    /**
     * Always returns PARALLEL, whatever modes the set offers.
     */
    @Override // c.a.c.a
    public c.a.b.e.a M(c.a.b.e.c_2 request, Set<? extends c.a.b.e.a> set) {
        return c.a.b.e.a.PARALLEL;
    }

    /**
     * Returns 8192 for every request.
     */
    @Override // c.a.c.a
    public int m(c.a.b.e.c_2 request) {
        return 8192;
    }

    /**
     * Returns 20 for every request, whatever the content length.
     */
    @Override // c.a.c.a
    public Integer t(c.a.b.e.c_2 request, long contentLength) {
        return 20;
    }
}
