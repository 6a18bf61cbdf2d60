package app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity.InstagramActivity;

import app.media.DialogUtils;
import app.ui.ApiClient;

/**
 * The login button of the session-expired dialog: closes it and opens the sign-in page.
 */
public class LoginClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        DialogUtils.logoutDialog.dismiss();
        // currentActivity is the screen that made the last API request; it must be non-null here,
        // or startActivity throws.
        Activity activity = ApiClient.currentActivity;
        activity.startActivity(new Intent(activity, InstagramActivity.class));
    }
}
