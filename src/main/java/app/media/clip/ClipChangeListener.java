package app.media.clip;

import android.content.ClipboardManager;

// Menerima perubahan clipboard dari sistem
public abstract class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
}
