package app.download.ui;

import c.a.a.t_2;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t.d0;
import t.f0;
import t.i0;
import t.j0;
import t.k0;
import t.x_2;
import t.y_2;

/**
 * Overrides always return PARALLEL from M, 8192 from m and 20 from t, whatever request or content
 * length is passed.
 */
public class HttpDownloader extends c.a.c.a {
    public HttpDownloader(d0 okHttpClient, c.a.b.e.a downloadMode) {
        super(okHttpClient, downloadMode);
    }

    @Override // c.a.c.a
    public c.a.b.e.b H(c.a.b.e.c_2 request, c.a.b.q_2 interruptMonitor) {
        r.p.b.d.f(request, "request");
        r.p.b.d.f(interruptMonitor, "interruptMonitor");
        f0 httpRequest = a(b, request);
        // Adds a Referer only when the built request has none, so an existing Referer is kept. f0
        // is then rebuilt from the old url, method, body and tags plus the extended headers.
        if (httpRequest.b("Referer") == null) {
            String referer = t_2.w(request.b);
            r.p.b.d.f(httpRequest, "request");
            Map map = new LinkedHashMap();
            y_2 url = httpRequest.b;
            String method = httpRequest.c_4;
            i0 body = httpRequest.e_3;
            Map tags = httpRequest.f_3.isEmpty() ? new LinkedHashMap() : r.l.e.p(httpRequest.f_3);
            x_2.a headersBuilder = httpRequest.d_3.f();
            r.p.b.d.f("Referer", "name");
            r.p.b.d.f(referer, "value");
            headersBuilder.a("Referer", referer);
            if (url != null) {
                x_2 headers = headersBuilder.c();
                byte[] emptyBytes = t.o0.c_2.a_4;
                r.p.b.d.f(tags, "$this$toImmutableMap");
                // An empty tag map becomes r.l.i.a. Otherwise the tags are copied into a new
                // LinkedHashMap and wrapped unmodifiable, so later changes to the source map don't
                // reach the new request.
                if (tags.isEmpty()) {
                    tags = r.l.i.a;
                } else {
                    Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                    r.p.b.d.b(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                    tags = unmodifiableMap;
                }
                httpRequest = new f0(url, method, headers, body, tags);
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        }
        j0 response = ((t.o0.g.e) b.b(httpRequest)).execute();
        Map<String, List<String>> headerMap = response.f.g();
        int code = response.d_3;
        // Follows at most one 301, 302 or 303 redirect, and only if a Location header is present.
        // A second redirect response is returned as it is.
        if ((code == 302 || code == 301 || code == 303) && t_2.t(headerMap, "Location") != null) {
            d0 okHttpClient = b;
            String location = t_2.t(headerMap, "Location");
            // Location was checked non-null above; the empty fallback keeps the constructor
            // argument non-null.
            if (location == null) {
                location = "";
            }
            // Copies every field of the original request and adds true and the Location value.
            c.a.b.e.c_2 request2 = new c.a.b.e.c_2(request.a, request.b, request.c, request.d_3, request.e, request.f, request.g, request.h, request.i, true, location, request.j);
            f0 redirectRequest = a(okHttpClient, request2);
            if (redirectRequest.b("Referer") == null) {
                // The Referer comes from the original request.b, not from the redirect target.
                String referer = t_2.w(request.b);
                r.p.b.d.f(redirectRequest, "request");
                Map map = new LinkedHashMap();
                y_2 url = redirectRequest.b;
                String method = redirectRequest.c_4;
                i0 body = redirectRequest.e_3;
                Map tags = redirectRequest.f_3.isEmpty() ? new LinkedHashMap() : r.l.e.p(redirectRequest.f_3);
                x_2.a headersBuilder = redirectRequest.d_3.f();
                r.p.b.d.f("Referer", "name");
                r.p.b.d.f(referer, "value");
                headersBuilder.a("Referer", referer);
                if (url != null) {
                    x_2 headers = headersBuilder.c();
                    byte[] emptyBytes = t.o0.c_2.a_4;
                    r.p.b.d.f(tags, "$this$toImmutableMap");
                    if (tags.isEmpty()) {
                        tags = r.l.i.a;
                    } else {
                        Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                        r.p.b.d.b(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                        tags = unmodifiableMap;
                    }
                    redirectRequest = new f0(url, method, headers, body, tags);
                } else {
                    throw new IllegalStateException("url == null".toString());
                }
            }
            response = ((t.o0.g.e) b.b(redirectRequest)).execute();
            headerMap = response.f.g();
            code = response.d_3;
        }
        boolean successful = response.g();
        // -1 is the fallback passed for the content length.
        long contentLength = t_2.l(headerMap, -1L);
        k0 responseBody = response.g;
        InputStream stream = responseBody != null ? responseBody.Q().h() : null;
        // The body is read into errorResponse only for unsuccessful responses; for successful ones
        // the stream stays unread for the caller.
        String errorResponse = !successful ? t_2.f(stream, false) : null;
        Map responseHeaders = r.l.e.p(headerMap);
        r.p.b.d.f(responseHeaders, "responseHeaders");
        String hash = t_2.t(responseHeaders, "Content-MD5");
        // A missing Content-MD5 becomes an empty hash, never null.
        if (hash == null) {
            hash = "";
        }
        boolean acceptsRanges = t_2.c(code, headerMap);
        r.p.b.d.f(request, "request");
        r.p.b.d.f(hash, "hash");
        r.p.b.d.f(headerMap, "responseHeaders");
        r.p.b.d.f(request, "request");
        c.a.b.e.b downloadResponse = new c.a.b.e.b(code, successful, contentLength, stream, request, hash, headerMap, acceptsRanges, errorResponse);
        // Stores the j0 in a_4 keyed by the returned object, so it can be looked up from that
        // object later.
        this.a_4.put(downloadResponse, response);
        return downloadResponse;
    }

    @Override // c.a.c.a
    public c.a.b.e.a M(c.a.b.e.c_2 request, Set<? extends c.a.b.e.a> set) {
        return c.a.b.e.a.PARALLEL;
    }

    @Override // c.a.c.a
    public int m(c.a.b.e.c_2 request) {
        return 8192;
    }

    @Override // c.a.c.a
    public Integer t(c.a.b.e.c_2 request, long contentLength) {
        return 20;
    }
}
