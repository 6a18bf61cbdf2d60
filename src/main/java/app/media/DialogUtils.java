package app.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.common.text.helper.PathHelper;
import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;

import app.ui.InstaPrefs;

/**
 * Download folders, toasts, the progress dialog, the app's small dialogs, sharing a saved file and
 * the network check.
 */
public class DialogUtils {
    /** The app's folder under external storage; each platform saves into its own folder in it. */
    public static File storySaverDir;
    public static File joshDir;
    public static File mitronDir;
    public static File facebookDir;
    public static File twitterDir;
    public static File likeeDir;
    public static File shareChatDir;
    public static File roposoDir;

    /** The session-expired dialog ApiClient builds, kept so repeated failures reuse it. */
    public static Dialog logoutDialog;

    /**
     * The one progress dialog: showProgress replaces it and dismissProgressDialog clears it.
     */
    public static ProgressDialog progressDialog;

    public final Context context;

    static {
        // The folders are set when the class loads, before any method can read them.
        setDirs();
    }

    public DialogUtils(Context context) {
        this.context = context;
    }

    private static void setDirs() {
        storySaverDir = new File(PathHelper.appendPath(new StringBuilder(), "/FreeVideoDownloader"));
        joshDir = new File(storySaverDir, "Josh");
        mitronDir = new File(storySaverDir, "Mitron");
        facebookDir = new File(storySaverDir, "Facebook");
        twitterDir = new File(storySaverDir, "Twitter");
        likeeDir = new File(storySaverDir, "Likee");
        shareChatDir = new File(storySaverDir, "ShareChat");
        roposoDir = new File(storySaverDir, "Roposo");
    }

    /**
     * Creates the app folder and every platform folder that is missing. The paths are taken again
     * from the current external storage root first.
     */
    public static void createStorySaverDir() {
        // The folders are worked out again, so a storage root that has changed is picked up.
        setDirs();
        for (File dir : new File[]{storySaverDir, joshDir, mitronDir, facebookDir, twitterDir, likeeDir, shareChatDir, roposoDir}) {
            // mkdirs also creates parents, so the array order does not matter. Its result is not
            // checked, so a folder that cannot be made is passed over silently.
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /**
     * Uses the context given to the constructor; otherwise the same test as the static
     * AdDisplayHelper check.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The same short toast as showToast.
     */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showProgress(Activity activity) {
        // The earlier dialog is dismissed first, so only one is open through this field.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.dialog_please_wait));
        // Back does not close it; only dismissProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a second dismiss does
        // nothing.
        progressDialog = null;
    }

    /**
     * Asks before logging out; OK forgets the stored Instagram user and ends its session.
     */
    public static void showLogoutDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_logout_title)
                .setMessage(R.string.dialog_logout_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every InstaPrefs key is cleared, not just the user. Cookie removal
                        // starts without waiting, because the callback is null.
                        InstaPrefs.getInstance(activity).prefs.edit().clear().apply();
                        CookieManager.getInstance().removeAllCookies(null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The drawer's logout entry: the same logout dialog.
     */
    public static void showActionDialog(Activity activity) {
        // The drawer entry and the logout dialog are the same call.
        showLogoutDialog(activity);
    }

    /**
     * Asks before sharing; OK shares the app's store link.
     */
    public static void showShareDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_share_title)
                .setMessage(R.string.dialog_share_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // The shared text is the store URL built from this package name.
                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.dialog_share_title)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    public static void openStoreListing(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Only the market: start is caught; the https start is not guarded.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static void shareVideo(Context context, String path) {
        shareFile(context, path, "video/*");
    }

    public static void shareImage(Context context, String path) {
        shareFile(context, path, "image/*");
    }

    /**
     * A saved file's content Uri for another app; the intent that carries it adds
     * FLAG_GRANT_READ_URI_PERMISSION. A file:// Uri would end the app (FileUriExposedException).
     */
    public static Uri contentUri(Context context, File file) {
        // The authority must equal the provider declared for this package plus ".fileprovider".
        // FileProvider throws IllegalArgumentException for a file outside its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** Sends the file through a chooser as a content Uri the receiver may read. */
    private static void shareFile(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri(context, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.dialog_share_title));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
