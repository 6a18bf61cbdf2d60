// Stand-in for Fetch2's OkHttpDownloader (fetch2okhttp, not served), under the names its callers use: a GET through the OkHttp client.
package c.a.c;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import c.a.a.t_2;
import c.a.b.e;
import c.a.b.q_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a implements e {
    public final OkHttpClient b;
    public final e.a fileDownloaderType;
    /** The OkHttp response of each answer H gave, closed by disconnect. */
    public final Map<e.b, Response> a_4 = Collections.synchronizedMap(new HashMap<>());

    public a(OkHttpClient okHttpClient, e.a fileDownloaderType) {
        this.b = okHttpClient;
        this.fileDownloaderType = fileDownloaderType;
    }

    /** onPreClientExecute: the request for the url (the redirect url once redirected) with its headers. */
    public Request a(OkHttpClient client, e.c_2 request) {
        Request.Builder builder = new Request.Builder().url(request.redirected ? request.redirectUrl : request.b).method(request.h, null);
        for (Map.Entry<String, String> header : request.c.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    @Override
    public e.b H(e.c_2 request, q_2 interruptMonitor) throws IOException {
        Response response = b.newCall(a(b, request)).execute();
        Map<String, List<String>> headers = response.headers().toMultimap();
        e.b answer = new e.b(response.code(), response.isSuccessful(), t_2.l(headers, -1L), response.body().byteStream(), request, "",
                headers, t_2.c(response.code(), headers), null);
        a_4.put(answer, response);
        return answer;
    }

    @Override
    public e.a M(e.c_2 request, Set<? extends e.a> supportedFileDownloaderTypes) {
        return fileDownloaderType;
    }

    @Override
    public int m(e.c_2 request) {
        return 8192;
    }

    @Override
    public Integer t(e.c_2 request, long contentLength) {
        return null;
    }

    @Override
    public void disconnect(e.b response) {
        Response okHttpResponse = a_4.remove(response);
        if (okHttpResponse != null) {
            okHttpResponse.close();
        }
    }
}
