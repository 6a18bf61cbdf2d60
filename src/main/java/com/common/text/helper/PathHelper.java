package com.common.text.helper;

import android.os.Environment;

/**
 * String building for storage paths.
 */
public class PathHelper {

    /**
     * Appends the external storage root and then the suffix (e.g. "/FreeVideoDownloader") to the
     * builder and returns the result.
     */
    public static String appendPath(StringBuilder sb, String suffix) {
        sb.append(Environment.getExternalStorageDirectory());
        // suffix is joined with no separator, so it must start with "/".
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
