package com.video.app.main.ui;

import com.video.downloader.videodownloader.MainActivity.PhotoFullView;

import java.io.File;

/**
 * The gallery's images tab (.jpg, .jpeg, .png), opened in PhotoFullView.
 */
public class ImageFragment extends GalleryFragment {
    @Override
    public boolean isShown(File file) {
        // Lower-cased so that endings match in any case, e.g. PHOTO.JPG. Other image types are
        // left out.
        String name = file.getName().toLowerCase();
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }

    @Override
    public Class<?> viewer() {
        return PhotoFullView.class;
    }
}
