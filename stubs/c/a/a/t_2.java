// Stand-in for Fetch2's FetchCoreUtils (fetch2core, not served), under the names its callers use.
package c.a.a;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

public class t_2 {

    /** getFileTempDir. */
    public static String r(Context context) {
        return context.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
    }

    /** getRefererFromUrl: scheme and host of the url. */
    public static String w(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    /** getHeaderValue: the first value of the header, whatever the case of its name; null when absent. */
    public static String t(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey()) && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    /** getContentLengthFromHeader. */
    public static long l(Map<String, List<String>> headers, long defaultValue) {
        String length = t(headers, "Content-Length");
        try {
            return length != null ? Long.parseLong(length.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** copyStreamToString: null when the stream is null or cannot be read. */
    public static String f(InputStream stream, boolean closeStream) {
        if (stream == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
            if (closeStream) {
                reader.close();
            }
            return text.toString();
        } catch (IOException e) {
            return null;
        }
    }

    /** acceptRanges: a partial answer, or an Accept-Ranges of bytes. */
    public static boolean c(int code, Map<String, List<String>> headers) {
        return code == 206 || "bytes".equalsIgnoreCase(t(headers, "Accept-Ranges"));
    }
}
