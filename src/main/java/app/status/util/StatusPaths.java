package app.status.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Where WhatsApp (page 0) and WhatsApp Business (page 1) keep the statuses they have shown, and the
 * folders a saved status is copied to (WAActivity sets those once storage access is held).
 */
public class StatusPaths {
    /**
     * Null until WAActivity sets it; save needs the path of its page set.
     */
    public static String whatsappSavePath;
    public static String businessSavePath;

    /** Under external storage: the old status folder and the one of Android 11 and later. */
    public static final String[][] STATUS_DIRS = {
            {"/WhatsApp/Media/.Statuses", "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"},
            {"/WhatsApp Business/Media/.Statuses", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"}
    };

    /** The page's status images and videos, newest first. */
    public static List<File> statusFiles(int page) {
        List<File> files = new ArrayList<>();
        // Both layouts are read and merged, so statuses are found in either place.
        for (String dir : STATUS_DIRS[page]) {
            // listFiles gives null for a folder that is missing or unreadable; that folder is then
            // skipped.
            File[] found = new File(Environment.getExternalStorageDirectory() + dir).listFiles();
            if (found == null) {
                continue;
            }
            for (File file : found) {
                // Locale.ROOT keeps the lowercasing independent of the device language.
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (isVideo(file) || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    files.add(file);
                }
            }
        }
        // Newest first by modification time, with the files of both folders interleaved.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    public static boolean isVideo(File file) {
        // Decided by the name alone: "A.MP4" counts as a video, any other video extension does
        // not.
        return file.getName().toLowerCase(Locale.ROOT).endsWith(".mp4");
    }

    /** Copies the status into the page's save folder and returns the copy. */
    public static File save(File status, int page) throws IOException {
        // Any page other than 0 saves to the Business folder.
        File dir = new File(page == 0 ? whatsappSavePath : businessSavePath);
        dir.mkdirs();
        // Same name as the status, so saving it again overwrites the earlier copy.
        File copy = new File(dir, status.getName());
        try (InputStream in = new FileInputStream(status); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy;
    }
}
