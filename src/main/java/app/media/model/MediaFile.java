/*
 * Pairs a file with a label and flags it as MP4 by a case-sensitive suffix check.
 */
package app.media.model;

import java.io.File;

public class MediaFile {
    public String label;
    public File file;
    public boolean isMp4;

    public MediaFile(File file, String label, String type) {
        this.file = file;
        this.label = label;
        // Example: "clip.mp4" gives true, while "clip.MP4" and "clip.mkv" give false.
        isMp4 = file.getName().endsWith(".mp4");
    }
}
