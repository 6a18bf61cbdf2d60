package app.media;

import java.util.HashMap;
import java.util.Map;

/**
 * Fallback MIME types for saved files, keyed by the lower-case dotted extension (".mp4"), used
 * when MimeTypeMap does not know the extension.
 */
public class FallbackMimeTypes {
    /**
     * Keys carry the dot and are lower case, so ".MP4" finds nothing and callers must lower-case
     * first. The map is shared and can be changed.
     */
    public static final Map<String, String> mimeTypes = new HashMap<>();

    static {
        mimeTypes.put(".mp4", "video/mp4");
        mimeTypes.put(".3gp", "video/3gpp");
        mimeTypes.put(".webm", "video/webm");
        mimeTypes.put(".mkv", "video/x-matroska");
        mimeTypes.put(".mp3", "audio/mpeg");
        mimeTypes.put(".wav", "audio/x-wav");
        mimeTypes.put(".png", "image/png");
        mimeTypes.put(".jpg", "image/jpeg");
        mimeTypes.put(".jpeg", "image/jpeg");
        mimeTypes.put(".gif", "image/gif");
    }
}
