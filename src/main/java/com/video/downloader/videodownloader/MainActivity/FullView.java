package com.video.downloader.videodownloader.MainActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.media.DialogUtils;
import app.ui.MediaItemTypeToken;
import app.ui.FullViewDownloadClickListener;
import app.ui.FullViewPageListener;
import app.ui.FullViewShareClickListener;
import app.ui.MediaItem;
import app.ui.MediaPagerAdapter;

/**
 * Pages through the pictures and videos of a profile's story or feed sent in "StoryList", opened
 * at "Position"; the download button saves the one on screen in the story-saver folder, the share
 * button saves it and shares it.
 */
public class FullView extends AppCompatActivity {
    public ArrayList<MediaItem> items;
    public int position = 0;
    /** "Download" or "Share", set by the button tapped. */
    public String action;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        // Each sent item becomes a MediaItem by field name. A missing StoryList gives an empty
        // pager.
        items = new Loader().loadAll((List<?>) getIntent().getSerializableExtra("StoryList"));
        // position must stay within items, because performAction indexes items with it.
        position = getIntent().getIntExtra("Position", 0);
        viewPager = findViewById(R.id.vp_view);
        viewPager.setAdapter(new MediaPagerAdapter(items, this));
        // Set after the adapter, because the pager has no pages to move to before that.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new FullViewPageListener(this));
        findViewById(R.id.imDownload).setOnClickListener(new FullViewDownloadClickListener(this));
        findViewById(R.id.imShare).setOnClickListener(new FullViewShareClickListener(this));
        findViewById(R.id.imRepost).setVisibility(View.GONE);
        findViewById(R.id.im_close).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Acts at once when storage may be written, else asks for it; the answer comes to
     * onRequestPermissionsResult.
     */
    public static void requestPermission(FullView fullView, int requestCode) {
        // If storage is already granted, the action runs without a prompt.
        if (ContextCompat.checkSelfPermission(fullView, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            fullView.performAction();
        } else {
            ActivityCompat.requestPermissions(fullView, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was cancelled. A refusal ends here, with no message.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            performAction();
        }
    }

    /**
     * Saves the item on screen in the story-saver folder off the main thread, then tells the user
     * ("Download") or shares the file ("Share").
     */
    public void performAction() {
        // item and action are read here on the main thread, so a later tap cannot change what this
        // run saves or how it ends.
        final MediaItem item = items.get(position);
        final String shareAction = action;
        // The folder must exist before FileOutputStream opens the file in it.
        DialogUtils.createStorySaverDir();
        // The millisecond time keeps names apart between saves, e.g. 1234567890123.jpg. Videos are
        // fetched from videoUrl, pictures from thumbnail.
        final File file = new File(DialogUtils.storySaverDir, System.currentTimeMillis() + (item.isVideo ? ".mp4" : ".jpg"));
        new Thread(() -> {
            boolean saved = save(item.isVideo ? item.videoUrl : item.thumbnail, file);
            // Toasts and share intents are sent from the main thread.
            runOnUiThread(() -> {
                if (!saved) {
                    DialogUtils.showToast(this, getString(R.string.download_failed));
                } else if ("Share".equals(shareAction)) {
                    if (item.isVideo) {
                        DialogUtils.shareVideo(this, file.getPath());
                    } else {
                        DialogUtils.shareImage(this, file.getPath());
                    }
                } else {
                    DialogUtils.showToast(this, getString(R.string.download_saved));
                }
            });
        }).start();
    }

    private static boolean save(String url, File file) {
        // Both streams close on every path, success or failure.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The partial file is removed so that the gallery does not list a broken file.
            file.delete();
            return false;
        }
    }

    /**
     * Reads the sent story or feed items as MediaItems, by their field names (isVideo, thumbnail,
     * videoUrl).
     */
    public static class Loader {
        public final Gson gson = new Gson();

        public MediaItem load(Object item) {
            // Goes through a JSON tree, so any sent object with matching field names converts.
            // Fields it lacks keep their defaults.
            return gson.fromJson(gson.toJsonTree(item), new MediaItemTypeToken(this).getType());
        }

        public ArrayList<MediaItem> loadAll(List<?> sent) {
            ArrayList<MediaItem> list = new ArrayList<>();
            if (sent != null) {
                for (Object item : sent) {
                    list.add(load(item));
                }
            }
            return list;
        }
    }
}
