package app.ui;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity.NewSearchUser;

/**
 * Every click goes to onBackClicked on the held activity, with the clicked
 * view.
 */
public class SearchUserClickListener implements View.OnClickListener {
    public final NewSearchUser activity;

    public SearchUserClickListener(NewSearchUser newSearchUser) {
        this.activity = newSearchUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackClicked(view);
    }
}
