/*
 * A gallery tab that lists the .mp4 files and opens them in ViewActivity1.
 */
package com.video.app.main.ui;

import com.video.downloader.videodownloader.MainActivity.ViewActivity1;

import java.io.File;

/**
 * The gallery's videos tab (.mp4), opened in ViewActivity1.
 */
public class VideoFragment extends GalleryFragment {
    @Override
    public boolean isShown(File file) {
        // The name is lowercased first, so "CLIP.MP4" also matches.
        return file.getName().toLowerCase().endsWith(".mp4");
    }

    @Override
    public Class<?> viewer() {
        return ViewActivity1.class;
    }
}
