/*
 * Creates empty files with set modification times in the status folders under external storage.
 * StatusPaths.statusFiles(0) must return only image and video files, newest first, gathered from
 * both folder locations, while statusFiles(1) returns the business folder's file.
 */
package app.status.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusPathsTest {

    private static File status(String dir, String name, long modified) throws Exception {
        // Makes the parent folders and an empty file, then stamps its modification time so the
        // expected order is fixed.
        File file = new File(Environment.getExternalStorageDirectory() + dir, name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsImagesAndVideosOfBothFoldersNewestFirst() throws Exception {
        // Before any file exists, the list is empty.
        assertTrue(StatusPaths.statusFiles(0).isEmpty());
        File old = status("/WhatsApp/Media/.Statuses", "old.JPG", 1_000_000L);
        File video = status("/Android/media/com.whatsapp/WhatsApp/Media/.Statuses", "new.mp4", 3_000_000L);
        File png = status("/WhatsApp/Media/.Statuses", "mid.png", 2_000_000L);
        // These two are the newest files yet must be left out, while the upper-case JPG above
        // still counts.
        status("/WhatsApp/Media/.Statuses", ".nomedia", 4_000_000L);
        status("/WhatsApp/Media/.Statuses", "note.txt", 4_000_000L);
        File business = status("/WhatsApp Business/Media/.Statuses", "b.jpeg", 1_000_000L);

        List<File> files = StatusPaths.statusFiles(0);
        assertEquals(Arrays.asList(video, png, old), files);
        assertEquals(Arrays.asList(business), StatusPaths.statusFiles(1));
    }
}
