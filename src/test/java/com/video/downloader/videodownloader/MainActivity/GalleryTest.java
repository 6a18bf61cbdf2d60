/*
 * Exercises the saved-media gallery and its viewers on real files written into
 * DialogUtils.storySaverDir. The before-hook applies DeviceFileRules, saved() writes each file
 * with its own name as content, and viewer() builds the intent the viewers read, holding a file
 * list and a start position. shared() unwraps the chooser that a share tap starts. The tests cover
 * the per-tab listing, opening a viewer at a position, playing, sharing through a content URI with
 * a read grant, deleting down to an empty viewer, and saving and sharing items from the story
 * viewer.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.DeviceFileRules;
import app.media.DialogUtils;
import app.ui.StoryItem;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Before
    public void deviceFileRules() throws Exception {
        // Runs before every test, so the file rules are in place before any file is written or any
        // screen opens.
        DeviceFileRules.apply();
    }

    /**
     * Creates the saver directory before writing. The file's content is its own name's bytes, so
     * later checks can tell a copy's source by reading it: a copy of "remote.mp4" reads
     * "remote.mp4".
     */
    private static File saved(String name) throws Exception {
        DialogUtils.createStorySaverDir();
        File file = new File(DialogUtils.storySaverDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    /**
     * Puts the files as a serializable ArrayList under "ImageDataFile" and the start index under
     * "Position", the two extras the viewers read.
     */
    private static Intent viewer(Class<?> type, int position, File... files) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("ImageDataFile", new ArrayList<>(Arrays.asList(files))).putExtra("Position", position);
    }

    private static void idle() {
        // Runs every task queued on the main looper; posted UI work such as binding list rows only
        // happens once this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shared file of the chooser the last tap started. */
    private static Intent shared(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started activity in order, and a second call for the same tap gets null.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void galleryListsImagesAndVideosPerTabAndATapOpensTheViewerAtThatItem() throws Exception {
        saved("a.jpg");
        saved("b.png");
        File video = saved("c.mp4");
        // Two images and one video are saved, so the image tab must hold two items and the video
        // tab one.
        PhotoActivity gallery = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        idle();
        // Page 0 of the pager is the image list. Tapping item 1 opens PhotoFullView at index 1
        // with both images and not the video.
        RecyclerView images = gallery.binding.mViewPager.getChildAt(0).findViewById(R.id.rv_fileList);
        assertEquals(2, images.getAdapter().getItemCount());
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PhotoFullView.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("Position", -1));
        assertEquals(2, ((ArrayList<?>) open.getSerializableExtra("ImageDataFile")).size());

        // Switching without animation and then idling lets page 1 build its list before the test
        // reads it.
        gallery.binding.mViewPager.setCurrentItem(1, false);
        idle();
        RecyclerView videos = gallery.binding.mViewPager.getChildAt(1).findViewById(R.id.rv_fileList);
        assertEquals(1, videos.getAdapter().getItemCount());
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ViewActivity1.class.getName(), open.getComponent().getClassName());
        // The video viewer receives a list that holds only the video file.
        assertEquals(Arrays.asList(video), open.getSerializableExtra("ImageDataFile"));
    }

    @Test
    public void imageViewerOpensAtThePositionSharesAndDeletes() throws Exception {
        File first = saved("a.jpg");
        File second = saved("b.png");
        PhotoFullView view = Robolectric.buildActivity(PhotoFullView.class, viewer(PhotoFullView.class, 1, first, second)).setup().get();
        // The "Position" extra of 1 picks the pager's first shown page.
        assertEquals(1, view.binding.mViewPager.getCurrentItem());
        File clip = saved("d.mp4");
        PhotoFullView clipView = Robolectric.buildActivity(PhotoFullView.class, viewer(PhotoFullView.class, 0, clip)).setup().get();
        // Pressing the play button on a clip's page starts an activity whose data is the clip's
        // content URI.
        clipView.binding.mViewPager.getChildAt(0).findViewById(R.id.im_vpPlay).performClick();
        assertEquals(DialogUtils.contentUri(clipView, clip), shadowOf(clipView).getNextStartedActivity().getData());
        view.findViewById(R.id.imShare).performClick();
        Intent send = shared(view);
        assertEquals("image/*", send.getType());
        assertEquals(DialogUtils.contentUri(view, second), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Comparing with equality means the read grant is the only flag set on the shared intent.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());

        // Deleting the shown file (second, at index 1) removes it from disk and from the pager,
        // leaving one page, and shows the deleted toast. The idle lets the adapter update run
        // first.
        view.findViewById(R.id.imDelete).performClick();
        idle();
        assertFalse(second.exists());
        assertEquals(1, view.binding.mViewPager.getAdapter().getCount());
        assertEquals(view.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        // Deleting the last remaining file finishes the viewer.
        view.findViewById(R.id.imDelete).performClick();
        assertFalse(first.exists());
        assertTrue(view.isFinishing());
    }

    @Test
    public void videoViewerPlaysSharesAndDeletes() throws Exception {
        File video = saved("c.mp4");
        ViewActivity1 view = Robolectric.buildActivity(ViewActivity1.class, viewer(ViewActivity1.class, 0, video)).setup().get();
        View page = view.binding.viewPager.getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.im_vpPlay).getVisibility());
        page.findViewById(R.id.im_vpPlay).performClick();
        Intent play = shadowOf(view).getNextStartedActivity();
        // The play tap passes the raw file path as "PathVideo", and VideoPlayer shows it as a file
        // URI in its video view.
        assertEquals(video.getPath(), play.getStringExtra("PathVideo"));
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, play).setup().get();
        assertEquals(Uri.fromFile(video).toString(), shadowOf(player.videoView).getVideoURIString());

        view.findViewById(R.id.imShare).performClick();
        assertEquals("video/*", shared(view).getType());
        view.findViewById(R.id.imDelete).performClick();
        assertFalse(video.exists());
        assertTrue(view.isFinishing());
    }

    @Test
    public void storyViewerPagesSavesAndSharesTheItemOnScreen() throws Exception {
        StoryItem picture = new StoryItem();
        picture.thumbnail = Uri.fromFile(saved("remote.jpg")).toString();
        StoryItem clip = new StoryItem();
        clip.isVideo = true;
        clip.videoUrl = Uri.fromFile(saved("remote.mp4")).toString();
        // The story viewer takes a list of StoryItem values plus a start position. Here the
        // picture's thumbnail and the clip's video URL are local file URIs made by saved(), so
        // saving copies local files.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullView.class).putExtra("Code", "abc").putExtra("Story", "0")
                .putExtra("StoryList", new ArrayList<>(Arrays.asList(picture, clip))).putExtra("Position", 1).putExtra("From", "");
        // Write permission is granted before the screen is built, so the save tap meets a
        // permission that is already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FullView view = Robolectric.buildActivity(FullView.class, intent).setup().get();
        ViewPager pager = view.findViewById(R.id.vp_view);
        assertEquals(1, pager.getCurrentItem());

        // Position 1 is the clip, so this tap saves the video. The save finishes off the main
        // thread, so the loop sleeps and idles up to 150 times of 20 ms each (about 3 seconds)
        // until the saved toast appears.
        view.findViewById(R.id.imDownload).performClick();
        for (int i = 0; i < 150 && !view.getString(R.string.download_saved).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        // Skipping names that start with "remote" leaves only files the download wrote. Exactly
        // one copy must exist, and its content must be its source's name.
        File[] copies = DialogUtils.storySaverDir.listFiles(f -> f.isFile() && !f.getName().startsWith("remote"));
        assertEquals(1, copies.length);
        assertEquals("remote.mp4", new String(Files.readAllBytes(copies[0].toPath())));

        // Back on the picture, the share also writes a copy first, so the loop polls for the
        // started chooser in the same bounded way.
        pager.setCurrentItem(0, false);
        view.findViewById(R.id.imShare).performClick();
        Intent send = null;
        for (int i = 0; i < 150 && send == null; i++) {
            Thread.sleep(20);
            idle();
            send = shadowOf(view).getNextStartedActivity();
        }
        Intent shared = send.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", shared.getType());
        // The shared URI points at the new .jpg copy rather than the source, and the copy's
        // content matches the source.
        File picked = DialogUtils.storySaverDir.listFiles(f -> f.getName().endsWith(".jpg") && !f.getName().startsWith("remote"))[0];
        assertEquals(DialogUtils.contentUri(view, picked), shared.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("remote.jpg", new String(Files.readAllBytes(picked.toPath())));
    }
}
