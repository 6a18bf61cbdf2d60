/*
 * Passes only the IME action id to NewSearchUser.handleSearchKey, and its boolean goes back to the
 * TextView, where true marks the action as handled. The view and the key event are ignored.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.video.downloader.videodownloader.MainActivity.NewSearchUser;

public class SearchUserEditorActionListener implements TextView.OnEditorActionListener {
    public final NewSearchUser activity;

    public SearchUserEditorActionListener(NewSearchUser newSearchUser) {
        this.activity = newSearchUser;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.activity.handleSearchKey(i);
    }
}
