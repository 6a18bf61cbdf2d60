/*
 * Forwards the header click and its view to MultiAccounts.onBackClicked; the listener keeps only
 * the screen it was built for.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MultiAccounts;

/**
 * A tap on the header goes back.
 */
public class MultiAccountsHeaderClickListener implements View.OnClickListener {
    public final MultiAccounts activity;

    public MultiAccountsHeaderClickListener(MultiAccounts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClicked(v);
    }
}
