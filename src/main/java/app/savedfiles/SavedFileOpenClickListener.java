/*
 * Opens the saved file at one row of SavedFilesAdapter when that row's view is clicked. It builds
 * a FileProvider content URI for the file and works out a MIME type from the extension. It then
 * picks a route by extension: audio and image files go to outside apps with read permission
 * granted, and every other file goes to the in-app PlayerActivity.
 */
package app.savedfiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

import app.media.DialogUtils;
import app.media.FallbackMimeTypes;
import tcking.github.com.giraffeplayer2.PlayerActivity;

import y.a.a.a.b0;
import y.a.a.a.g0;

public class SavedFileOpenClickListener implements View.OnClickListener {
    public final SavedFilesAdapter adapter;
    public final int position;

    public SavedFileOpenClickListener(SavedFilesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        File file = new File(adapter.files.get(position).getAbsolutePath());

        // -- <start> file open up logic
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // The extension is taken from the full path here but from the bare name below. For a file
        // with no dot inside a dotted folder, "/x.y/clip" gives ".y/clip" here and "" below.
        String extension = getFileExt(file.getAbsoluteFile().toString());
        Uri finalUri;
        String path = file.getAbsolutePath();

        // A content URI of the app's FileProvider, so the other app can read it.
        finalUri = DialogUtils.contentUri(adapter.context, file);

        String type = "*/*";
        String fileName = getFileExt(file.getName());
        String tempType = null;
        // An empty extension skips the platform lookup. substring(1) drops the dot, so ".mp4" is
        // looked up as "mp4".
        if (fileName.length() > 0) {
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            tempType = myMime.getMimeTypeFromExtension(fileName.substring(1));
        }
        if (tempType == null) {
            tempType = FallbackMimeTypes.mimeTypes.get(fileName.toLowerCase());
        }
        if (tempType != null) {
            type = tempType;
        }

        intent.setDataAndType(finalUri, type);
        // These are case-sensitive substring checks, so "clip.MP3" falls through to the player
        // branch, while ".mp3" and ".wav" take this one.
        if (extension.contains("mp3") || extension.contains("wav")) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setDataAndType(finalUri, "audio/*");
            // Lets the receiving app read the content URI, which it could not open otherwise.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            adapter.context.startActivity(i);

            Uri uri = Uri.parse(path);
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "audio/*");

        } else if (extension.contains("png") || extension.contains("jpg") || extension.contains("jpeg")) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setDataAndType(finalUri, "image/*");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // createChooser carries the read-grant flag over to the chooser intent, so whichever
            // app is picked can read the URI.
            adapter.context.startActivity(Intent.createChooser(i, "Open file"));
        } else {
            try {
                Context context = adapter.context;
                g0 vi = new g0(finalUri);
                Intent playerIntent = new Intent(context, PlayerActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                if (!(context instanceof Activity)) {
                    playerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                playerIntent.putExtra("__video_info__", vi);
                b0.i.e();
                context.startActivity(playerIntent);

            } catch (Exception e) {
                // Any exception from building or starting the player intent is printed and
                // reported with a toast instead of propagating.
                e.printStackTrace();
                Toast.makeText(adapter.context, "No application to open file", Toast.LENGTH_SHORT).show();
            }
        }
        // -- <end> file open up logic

    }

    // Extension including the dot, "" when there is none, null for a null name
    private static String getFileExt(String name) {
        if (name == null) {
            return null;
        }
        // lastIndexOf picks the final dot: "a.tar.gz" gives ".gz", "notes" gives "", and ".hidden"
        // gives the whole name.
        int dot = name.lastIndexOf(".");
        return dot >= 0 ? name.substring(dot) : "";
    }
}
