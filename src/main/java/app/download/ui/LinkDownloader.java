package app.download.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.widget.EditText;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.media.DialogUtils;
import app.video.download.core.model.PatternItem;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the link screens share: paste, and download from a link. The page of the link is fetched, the first media URL
 * the patterns of assets/pat.json find in it is queued on the app's Fetch (namespace "LibGlobalFetchLib", through
 * HttpDownloader), and DownloadNotificationManager shows its progress.
 */
public class LinkDownloader {
    public static final String NAMESPACE = "LibGlobalFetchLib";
    /**
     * One client serves both the page fetches and, through HttpDownloader, the downloads.
     */
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * This is made on first use; read it only through getFetch.
     */
    public static c.a.a.a.d fetch;

    /** Fills the field with the clipboard's text. */
    public static void paste(Activity activity, EditText field) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // An empty clipboard leaves the field as it was. Only the first item is used, turned into
        // text by coerceToText.
        if (clip != null && clip.getItemCount() > 0) {
            field.setText(clip.getItemAt(0).coerceToText(activity));
        }
    }

    /** Downloads the video of the page at link into folder; the outcome is told in a toast. */
    public static void download(Activity activity, String link, File folder) {
        // link must not be null. A blank link ends here with a toast, and no thread is started.
        if (link.trim().isEmpty()) {
            DialogUtils.showToast(activity, activity.getString(R.string.link_empty));
            return;
        }
        // The page is fetched off the main thread; the enqueue and the toasts go back to it
        // through runOnUiThread.
        new Thread(() -> {
            String media = null;
            try (Response response = client.newCall(new Request.Builder().url(link.trim()).build()).execute()) {
                // The request URL here is the one after any redirects, so relative media URLs
                // resolve against the final page. Any error is only printed and ends as "video not
                // found".
                media = findMedia(activity, response.request().url(), response.body().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda needs an effectively final copy of media.
            String found = media;
            activity.runOnUiThread(() -> {
                if (found == null) {
                    DialogUtils.showToast(activity, activity.getString(R.string.video_not_found));
                } else {
                    enqueue(activity, found, folder);
                    DialogUtils.showToast(activity, activity.getString(R.string.download_started));
                }
            });
        }).start();
    }

    /** The first match of the patterns, in their order, as an absolute URL; null when none matches. */
    public static String findMedia(Context context, HttpUrl page, String html) throws IOException {
        InputStream stream = context.getAssets().open("pat.json");
        byte[] buffer = new byte[stream.available()];
        stream.read(buffer);
        stream.close();
        // pat.json is read and each pattern compiled again on every call.
        for (PatternItem item : new Gson().fromJson(new String(buffer, "UTF-8"), PatternItem[].class)) {
            Matcher matcher = Pattern.compile(item.pattern).matcher(html);
            if (matcher.find()) {
                // With a capture group, group 1 is the URL; with none, the whole match is.
                String url = matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
                HttpUrl media = page.resolve(url.replace("\\/", "/").replace("\\u0026", "&").replace("&amp;", "&"));
                if (media != null) {
                    return media.toString();
                }
            }
        }
        return null;
    }

    /** Queues url into folder under a new name that keeps the URL's extension (.mp4 when it has none). */
    public static int enqueue(Context context, String url, File folder) {
        List<String> segments = HttpUrl.get(url).pathSegments();
        // The extension comes from the last path segment. ".../clip.webm" gives ".webm". "clip",
        // ".hidden" or a trailing "/" give ".mp4".
        String last = segments.get(segments.size() - 1);
        String extension = last.lastIndexOf('.') > 0 ? last.substring(last.lastIndexOf('.')) : ".mp4";
        // The name is the current time in milliseconds plus the extension. The return value is
        // what the Fetch's enqueue returns.
        return getFetch(context).enqueue(url, new File(folder, System.currentTimeMillis() + extension).getPath());
    }

    /** The app's Fetch, made on first use with its notification manager, whose action receiver it registers. */
    public static synchronized c.a.a.a.d getFetch(Context context) {
        // The method is synchronized, so only one Fetch and one receiver are made across threads.
        if (fetch == null) {
            // The application context keeps the Fetch and the receiver from holding the calling
            // activity.
            Context appContext = context.getApplicationContext();
            DownloadNotificationManager manager = new DownloadNotificationManager(appContext);
            // Registered once, on the application context, for manager.f actions; it is never
            // unregistered here.
            appContext.registerReceiver(new FetchDownloadReceiver(manager), new IntentFilter(manager.f));
            c.a.a.i configuration = new c.a.a.i(appContext, NAMESPACE, 3, 2000L, false, new HttpDownloader(client, c.a.b.e.a.PARALLEL),
                    c.a.a.q_2.ALL, c.a.a.d0.b.g_3, true, true, c.a.a.d0.b.f_3, false, true,
                    new c.a.b.b(appContext, c.a.a.t_2.r(appContext)), manager, null, null, c.a.a.d0.b.c_4, null, 300000L, true, -1,
                    true, null, null);
            fetch = c.a.a.a.d.i(c.a.a.a.s_2.a(configuration));
        }
        return fetch;
    }
}
