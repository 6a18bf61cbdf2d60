/*
 * Checks that PlayerActivity, started with a "VideoUrl" extra that points at a clip on a local
 * PageServer, hands that URL to its VideoView and starts playback. It then opens the download
 * dialog twice: the first time it is cancelled, and the second time it downloads into
 * DialogUtils.facebookDir. A new server is made before each test and closed after it, and
 * createStorySaverDir runs before the activity is built.
 */
package com.video.downloader.videodownloader;

import static app.download.ui.PageServer.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.dd.free.all.video.downloader.videodownloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.download.ui.PageServer;
import app.media.DialogUtils;

/** The player (started by name: nothing in the app starts it) plays the video; its dialog downloads or cancels. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private PageServer server;

    @Before
    public void setUp() throws Exception {
        server = new PageServer();
        DialogUtils.createStorySaverDir();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void playsTheVideoAndItsDialogDownloadsOrCancels() throws Exception {
        String video = server.url("/media/clip.mp4");
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("VideoUrl", video)).setup().get();
        VideoView player = activity.findViewById(R.id.videoView);
        // The Robolectric shadow keeps the URI given to the VideoView, so the test can compare it
        // with the served URL as a string.
        assertEquals(video, shadowOf(player).getVideoURIString());
        assertTrue(player.isPlaying());

        activity.findViewById(R.id.downloadButton).performClick();
        assertTrue(activity.downloadDialog.isShowing());
        activity.downloadDialog.findViewById(R.id.dialogCancel).performClick();
        // Cancel only closes the dialog; the later check of exactly one file shows that it started
        // no download.
        assertFalse(activity.downloadDialog.isShowing());

        activity.findViewById(R.id.downloadButton).performClick();
        activity.downloadDialog.findViewById(R.id.dialogDownload).performClick();
        assertFalse(activity.downloadDialog.isShowing());
        File folder = DialogUtils.facebookDir;
        // The download ends on another thread, so until polls. It requires one file whose length
        // equals the served bytes, which rejects a file that is still partly written.
        assertTrue(until(() -> folder.listFiles().length == 1 && folder.listFiles()[0].length() == server.media.length));
        // Once the lengths match, the content is compared byte for byte with the clip the server
        // sent.
        assertArrayEquals(server.media, Files.readAllBytes(folder.listFiles()[0].toPath()));
    }
}
