/*
 * Sends each click on its view to ShareActivity.onDownloadClicked, passing the clicked view
 * through as given.
 */
package app.navigation;

import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.ShareActivity;

public class ShareChatFooterClickListener implements View.OnClickListener {

  public final ShareActivity activity;

  public ShareChatFooterClickListener(ShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onDownloadClicked(view);
  }
}
