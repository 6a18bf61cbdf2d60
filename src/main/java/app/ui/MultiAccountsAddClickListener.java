/*
 * Forwards the click and its view to MultiAccounts.onAddAccountClicked; the listener holds no
 * state beyond the screen it calls.
 */
package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.MultiAccounts;

/**
 * "Add new account": opens the sign-in page.
 */
public class MultiAccountsAddClickListener implements View.OnClickListener {
    public final MultiAccounts activity;

    public MultiAccountsAddClickListener(MultiAccounts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAddAccountClicked(v);
    }
}
