/*
 * Drives link downloads end to end against a local PageServer. ShareActivity takes a link,
 * LinkDownloader finds the media URL in the page, and the download is written into shareChatDir.
 * Its notification offers pause, resume and cancel actions. Notifications are found by the start
 * of their text, and asynchronous steps are awaited with PageServer.until, which idles the main
 * looper between polls. setUp gives each test a fresh server, and tearDown closes it, which also
 * closes and clears LinkDownloader.fetch.
 */
package app.download.ui;

import static app.download.ui.PageServer.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity2.ShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import app.media.DialogUtils;
import okhttp3.HttpUrl;

/** The download from a link: its notification and actions, its messages, the media patterns and the downloader. */
@RunWith(RobolectricTestRunner.class)
public class LinkDownloaderTest {
    private PageServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new PageServer();
        // Creates the app folders first, so shareChatDir exists before any download and listFiles
        // does not return null.
        DialogUtils.createStorySaverDir();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private Notification notification(String text) {
        // Returns the first posted notification whose text starts with the prefix, or null.
        // String.valueOf turns a missing text into "null", so the check never throws.
        for (Notification notification : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith(text)) {
                return notification;
            }
        }
        return null;
    }

    /** Taps the action after the receiver's 1.5 s guard, unless soon. */
    private void tap(Notification.Action action, boolean soon) throws Exception {
        // Idling 1.6 s moves the looper clock past the 1.5 s guard. With soon set, the tap lands
        // inside the guard instead.
        if (!soon) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        }
        action.actionIntent.send();
        // Runs the broadcast delivered by the PendingIntent on the main looper before the caller
        // looks at notifications.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNotificationShowsProgressAndPausesResumesAndCancels() throws Exception {
        // With the latch set, a whole-file answer sends 10000 of the 20000 bytes and then waits,
        // so the download stays at half until the latch opens or 20 s pass.
        server.hold = new CountDownLatch(1);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("CopyIntent", server.url("/page"))).setup().get();
        File folder = DialogUtils.shareChatDir;
        activity.findViewById(R.id.login_btn1).performClick();
        // Waits for exactly one file holding 10000 bytes, which is half of server.media.
        assertTrue(until(() -> folder.listFiles().length == 1 && folder.listFiles()[0].length() == server.media.length / 2));
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        Notification running = notification("Downloading");
        // Progress is in percent, so 10000 of 20000 bytes later reads as 50.
        assertEquals(100, running.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals("Pause", running.actions[0].title.toString());

        // Pause is tapped after the guard, and the stalled download then reports 50.
        tap(running.actions[0], false);
        Notification paused = notification("Paused");
        assertEquals(50, paused.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("Resume", paused.actions[0].title.toString());
        // This tap comes right after the last one and falls inside the guard, so the notification
        // must stay Paused.
        tap(paused.actions[0], true);
        assertTrue(notification("Paused") != null);
        // After the guard, Resume goes ahead. The server answers a Range request with the
        // remaining bytes and 206 without holding, and the finished file must equal the served
        // array byte for byte.
        tap(paused.actions[0], false);
        assertTrue(until(() -> notification("Download complete") != null));
        assertArrayEquals(server.media, Files.readAllBytes(folder.listFiles()[0].toPath()));

        // The latch was never opened, so this second whole-file request stalls at half again and
        // stays Downloading long enough to be cancelled.
        activity.findViewById(R.id.login_btn1).performClick();
        assertTrue(until(() -> notification("Downloading") != null));
        assertEquals("Cancel", notification("Downloading").actions[1].title.toString());
        tap(notification("Downloading").actions[1], false);
        // Cancel removes the notification and leaves only the completed first file in the folder.
        assertNull(notification("Downloading"));
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void eachDownloadsButtonsKeepTheirOwnDownload() {
        // The pause intent is made first for c_4 of 7, then the cancel intent for 5. The pause
        // intent must still carry 7 under the DOWNLOAD_ID extra, which fails if the two
        // PendingIntents match and the second replaces the first one's extras.
        DownloadNotificationManager manager = new DownloadNotificationManager(context);
        c.a.a.e seven = new c.a.a.e(), five = new c.a.a.e();
        seven.c_4 = 7;
        five.c_4 = 5;
        // Pause of 7 and cancel of 5 (action code 2) once shared a request code.
        PendingIntent pause = manager.createActionIntent(seven, c.a.a.e.a.PAUSE);
        manager.createActionIntent(five, c.a.a.e.a.CANCEL);
        assertEquals(7, shadowOf(pause).getSavedIntent().getIntExtra("com.tonyodev.fetch2.extra.DOWNLOAD_ID", -1));
    }

    @Test
    public void anEmptyLinkAPageWithoutVideoOrAMissingFileIsTold() throws Exception {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_text);
        // Blank and whitespace-only links get their toast at once, so no waiting is needed.
        for (String link : new String[]{"", "  "}) {
            field.setText(link);
            activity.findViewById(R.id.login_btn1).performClick();
            assertEquals("Please paste a video link", ShadowToast.getTextOfLatestToast());
        }
        // A page with no media and a string that is not a URL give the same message. reset clears
        // the toast each time so that until waits for a new one.
        for (String link : new String[]{server.url("/empty"), "not a link"}) {
            ShadowToast.reset();
            field.setText(link);
            activity.findViewById(R.id.login_btn1).performClick();
            assertTrue(until(() -> "No video found at this link".equals(ShadowToast.getTextOfLatestToast())));
        }
        // /broken names /missing.mp4, which no server context handles, so the download fails and
        // leaves no file.
        field.setText(server.url("/broken"));
        activity.findViewById(R.id.login_btn1).performClick();
        assertTrue(until(() -> notification("Download failed") != null));
        assertEquals(0, DialogUtils.shareChatDir.listFiles().length);
    }

    @Test
    public void theFirstPatternThatMatchesGivesTheMediaUrl() throws Exception {
        HttpUrl page = HttpUrl.get("https://site.example/v/1");
        assertEquals("https://site.example/media/a.mp4",
                LinkDownloader.findMedia(context, page, "<video src=\"/b.mp4\"></video><meta property=\"og:video\" content=\"/media/a.mp4\">"));
        assertEquals("https://cdn.example/v.mp4?a=1&b=2",
                LinkDownloader.findMedia(context, page, "{\"video_url\":\"https:\\/\\/cdn.example\\/v.mp4?a=1\\u0026b=2\"}"));
        assertEquals("https://cdn.example/c.mp4?x=1&y=2", LinkDownloader.findMedia(context, page, "<source src=\"https://cdn.example/c.mp4?x=1&amp;y=2\">"));
        assertNull(LinkDownloader.findMedia(context, page, "<p>no video</p>"));
    }

    @Test
    public void theDownloaderSendsTheLinksRefererAcrossARedirect() throws Exception {
        // /old answers 302 to the media file. A 200 with all 20000 bytes shows the redirect was
        // followed, and the media handler must have seen exactly one Referer, the server root URL.
        HttpDownloader downloader = new HttpDownloader(LinkDownloader.client, c.a.b.e.a.PARALLEL);
        c.a.b.e.b response = downloader.H(new c.a.b.e.c_2(1, server.url("/old"), new HashMap<>(), "clip.mp4", null, null, 0, "GET",
                new HashMap<>(), false, "", 0), () -> false);
        downloader.disconnect(response);
        assertEquals(200, response.code);
        assertEquals(server.media.length, response.contentLength);
        assertEquals(Collections.singletonList(server.url("")), server.referers);
    }
}
