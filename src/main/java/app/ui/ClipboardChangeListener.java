package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.video.downloader.videodownloader.MainActivity.MainActivity;

/**
 * Hands each newly copied text to the home screen, which raises the "Copied text" notification
 * for a link of a supported site.
 */
public class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final MainActivity activity;

    public ClipboardChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPrimaryClipChanged() {
        // Only the first item is used; a clip whose first item has no text is ignored.
        ClipData clip = activity.clipboardManager.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            activity.showDownloadNotification(clip.getItemAt(0).getText().toString());
        }
    }
}
