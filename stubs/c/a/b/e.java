// Stand-in for Fetch2's Downloader (fetch2core, not served) with its FileDownloaderType, Response and ServerRequest, under the names its callers use.
package c.a.b;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface e {

    /** Opens the connection for the request; the body stream is read by the caller. */
    b H(c_2 request, q_2 interruptMonitor) throws IOException;

    a M(c_2 request, Set<? extends a> supportedTypes);

    int m(c_2 request);

    Integer t(c_2 request, long contentLength);

    /** Closes what H opened for this response. */
    void disconnect(b response);

    /** FileDownloaderType. */
    enum a {
        SEQUENTIAL, PARALLEL
    }

    /** Response: what the server answered, with the unread body stream. */
    class b {
        public final int code;
        public final boolean isSuccessful;
        public final long contentLength;
        public final InputStream byteStream;
        public final c_2 request;
        public final String hash;
        public final Map<String, List<String>> responseHeaders;
        public final boolean acceptsRanges;
        public final String errorResponse;

        public b(int code, boolean isSuccessful, long contentLength, InputStream byteStream, c_2 request, String hash,
                 Map<String, List<String>> responseHeaders, boolean acceptsRanges, String errorResponse) {
            this.code = code;
            this.isSuccessful = isSuccessful;
            this.contentLength = contentLength;
            this.byteStream = byteStream;
            this.request = request;
            this.hash = hash;
            this.responseHeaders = responseHeaders;
            this.acceptsRanges = acceptsRanges;
            this.errorResponse = errorResponse;
        }
    }

    /** ServerRequest: a is the id, b the url, c the headers, d_3 the file; a redirected request goes to redirectUrl. */
    class c_2 {
        public final int a;
        public final String b;
        public final Map<String, String> c;
        public final String d_3;
        public final Uri e;
        public final String f;
        public final long g;
        public final String h;
        public final Map<String, String> i;
        public final boolean redirected;
        public final String redirectUrl;
        public final int j;

        public c_2(int id, String url, Map<String, String> headers, String file, Uri fileUri, String tag, long identifier,
                   String requestMethod, Map<String, String> extras, boolean redirected, String redirectUrl, int segment) {
            this.a = id;
            this.b = url;
            this.c = headers;
            this.d_3 = file;
            this.e = fileUri;
            this.f = tag;
            this.g = identifier;
            this.h = requestMethod;
            this.i = extras;
            this.redirected = redirected;
            this.redirectUrl = redirectUrl;
            this.j = segment;
        }
    }
}
