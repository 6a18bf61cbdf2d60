/*
 * Guards a list of saved videos behind a PIN overlay. While no "myPIN" value is stored, the user
 * must enter a PIN of at least 5 characters and a name, and both are saved through PrefsStore.
 * After that, the entered PIN is compared with the stored one: a match hides the overlay and a
 * mismatch reveals the forgot-PIN link. Behind the overlay, video files found recursively under
 * "/.DownloaderVault" are listed oldest first through SavedFilesAdapter. copyFile moves a file by
 * copying it, removing the source from the media index and from disk, then rebuilding the list
 * through refreshList.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.text.helper.PathHelper;
import app.ui.PinVerifyListener;
import app.savedfiles.SavedFilesAdapter;
import app.media.PrefsStore;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PocketActivity extends Activity {
    public File vaultDir;
    public ImageView backButton;
    public SavedFilesAdapter mediaAdapter;
    public List<File> files;
    public RecyclerView recyclerView;
    public Dialog progressDialog;
    public AlertDialog.Builder dialogBuilder;

    public PrefsStore preferences;
    public LinearLayout emptyView;

    public EditText pinField,emailField;
    public LinearLayout emailLayout;

    public RelativeLayout pinLayout;
    public TextView pinText;

    public ImageView nextButton;
    public TextView forgotText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.activity_wallet);

        forgotText = findViewById(R.id.ForgotText);
        RelativeLayout relativeLayout = findViewById(R.id.NightMoodLayout);
        preferences = new PrefsStore(PocketActivity.this);

        // Opens a dialog whose confirm button passes the dialog's input field and text view to
        // PinVerifyListener, which does the checking. A wrong PIN in the unlock branch below is
        // what sets this link visible.
        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog changeLanguageDialog = new AlertDialog.Builder(PocketActivity.this).create();
                LayoutInflater inflater = LayoutInflater.from(PocketActivity.this);
                final View dialogsView = inflater.inflate(R.layout.forgot_dialog, null);
                changeLanguageDialog.setView(dialogsView);
                EditText mEditField = (EditText) dialogsView.findViewById(R.id.rename_file_text);
                TextView texty = (TextView) dialogsView.findViewById(R.id.PINText2);
                RelativeLayout relativeLayout1 = (RelativeLayout) dialogsView.findViewById(R.id.NightMoodLayout);

                TextView confirmButton = (TextView) dialogsView.findViewById(R.id.rename_button);
                confirmButton.setOnClickListener(new PinVerifyListener(PocketActivity.this,mEditField,texty));

                changeLanguageDialog.show();
            }
        });

        pinLayout = findViewById(R.id.PINLayout);
        // A listener that does nothing still makes the overlay clickable, so taps on it are
        // consumed instead of passing to the views behind it.
        pinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        emailLayout = findViewById(R.id.EmailLayout);
        pinText = findViewById(R.id.PINText);
        pinField = findViewById(R.id.PIN);
        emailField = findViewById(R.id.Email);
        backButton = findViewById(R.id.BackBtn);
        nextButton = findViewById(R.id.Next);

        // An empty stored PIN means first use, so the prompt asks the user to choose a PIN.
        if (TextUtils.equals(preferences.prefs.getString("myPIN",""),"")){
            pinText.setText("Please Select Your PIN");
        }

        // The name field is shown only while no "FName" value is stored.
        if (TextUtils.equals(preferences.prefs.getString("FName",""),"")){
            emailLayout.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String PIN = pinField.getText().toString().trim();
                String FName = emailField.getText().toString().trim();

                // This setup branch runs while no PIN is stored. Both trimmed fields must be
                // non-empty, and the PIN needs at least 5 characters, so "1234" is rejected while
                // "12345" and "123456" are saved and the overlay is hidden.
                if (TextUtils.equals(preferences.prefs.getString("myPIN",""),"")){

                    if (TextUtils.equals(PIN,"") || TextUtils.equals(FName,"")){
                        Toast.makeText(PocketActivity.this, "Required all fields", Toast.LENGTH_SHORT).show();
                    }else {
                        if (PIN.length()<5){
                            Toast.makeText(PocketActivity.this, "PIN should be 5 digits", Toast.LENGTH_SHORT).show();
                        }else {
                            preferences.saveString("myPIN",PIN);
                            preferences.saveString("FName",FName);
                            pinLayout.setVisibility(View.GONE);
                        }
                    }
                }else {
                    // In the unlock branch, only an exact string match with the stored PIN hides
                    // the overlay. Any other non-empty input keeps the overlay and shows the
                    // forgot link.
                    if (TextUtils.equals(PIN,"")){
                        Toast.makeText(PocketActivity.this, "PIN is empty", Toast.LENGTH_SHORT).show();
                    }else {
                        if (TextUtils.equals(preferences.prefs.getString("myPIN",""),PIN)){
                            pinLayout.setVisibility(View.GONE);

                        }else {
                            forgotText.setVisibility(View.VISIBLE);
                            Toast.makeText(PocketActivity.this, "Invalid PIN", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });

        // The progress dialog gets a transparent window background, so only the progress_dialog
        // layout itself is drawn.
        dialogBuilder = new AlertDialog.Builder(PocketActivity.this);
        dialogBuilder.setView(R.layout.progress_dialog);
        progressDialog = dialogBuilder.create();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        preferences = new PrefsStore(PocketActivity.this);
        File appDir = new File(PathHelper.appendPath(new StringBuilder(), "/FreeVideoDownloader"));

        // mkdirs also creates missing parent folders, and the check below then logs the folder's
        // state.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        if (!appDir.exists() && !appDir.isDirectory()) {
            // Create a new folder if one does not exist
            if (appDir.mkdirs())
                Log.i("CreateDir", "App dir created");
            else
                Log.w("CreateDir", "Unable to create app dir!");
        } else {
            Log.i("CreateDir", "App dir already exists");
        }

        String appDirPath = appDir.getPath();

        String folder_main = "/.DownloaderVault";
        // refreshList scans this same folder again later.
        vaultDir = new File(PathHelper.appendPath(new StringBuilder(), folder_main));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewMedia);
        emptyView = (LinearLayout) findViewById(R.id.emptyView);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        files = listVideoFiles(vaultDir);
        // Orders by last-modified time, oldest first. The sign of the long difference is returned
        // instead of casting it to int, which would overflow for gaps longer than about 24 days in
        // milliseconds. For example, times 2000 and 1000 give a difference of 1000, so the compare
        // returns 1 and the newer file goes after the older one.
        Collections.sort(files, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                File cc1 = (File) o1;
                File cc2 = (File) o2;
                long dif = cc1.lastModified() - cc2.lastModified();
                int cat = dif > 0 ? 1 : ((cc1.lastModified() - cc2.lastModified()) == 0 ? 0 : -1);
                return cat > 0 ? 1 : (cat == 0 ? 0 : -1);
            }
        });

        // The empty placeholder shows only when the scan found no files.
        if (files.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        mediaAdapter = new SavedFilesAdapter(this, files, PocketActivity.this);
        recyclerView.setAdapter(mediaAdapter);

    }

    public static final int defaultIndex = 0;

    /**
     * Walks path depth-first, recursing into each subfolder. A file is kept when its lower-cased
     * name contains any listed format token anywhere, not only as its extension, so "Clip.MP4" and
     * "mp4_notes.txt" both match. listFiles returns null for a path that is missing, not a folder
     * or unreadable, and that yields an empty list.
     */
    public final List<File> listVideoFiles(File path) {
        ArrayList<File> videoFilesList = new ArrayList<>();
        File[] files = path.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    videoFilesList.addAll(listVideoFiles(file));
                } else {
                    if (file.getName().toLowerCase().contains("mkv") || file.getName().toLowerCase().contains("MKV") ||
                            file.getName().toLowerCase().contains("webm") || file.getName().toLowerCase().contains("mp4") ||
                            file.getName().toLowerCase().contains("avi") || file.getName().toLowerCase().contains("3gp") ||
                            file.getName().toLowerCase().contains("mov") || file.getName().toLowerCase().contains("flv")
                            || file.getName().toLowerCase().contains("MP4")
                    ) {
                        videoFilesList.add(file);
                    }
                }
            }
        }

        return videoFilesList;
    }

    /**
     * Rescans "/.DownloaderVault", reassigning vaultDir. It sorts with the same oldest-first order and
     * installs a fresh adapter on the list.
     */
    public final void refreshList() {
        // Scanning the disk again is what drops from the list a file that copyFile has just
        // deleted.
        vaultDir = new File(PathHelper.appendPath(new StringBuilder(), "/.DownloaderVault"));
        listVideoFiles(vaultDir);
        files = listVideoFiles(vaultDir);
        Collections.sort(files, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                File cc1 = (File) o1;
                File cc2 = (File) o2;
                long dif = cc1.lastModified() - cc2.lastModified();
                int cat = dif > 0 ? 1 : ((cc1.lastModified() - cc2.lastModified()) == 0 ? 0 : -1);
                return cat > 0 ? 1 : (cat == 0 ? 0 : -1);
            }
        });
        // A new adapter bound to the new list replaces the old one, so item positions from before
        // the refresh no longer apply.
        mediaAdapter = new SavedFilesAdapter(this, files, PocketActivity.this);
        recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * Copies all of src into dst through a channel transfer from offset 0 for the source's size,
     * and dst is created or overwritten. An IOException while opening or copying reaches the
     * caller before any deletion, so the source stays in place. The source is removed only after
     * both streams are closed.
     */
    public void copyFile(File src, File dst) throws IOException {

        FileInputStream inFile = new FileInputStream(src);

        FileOutputStream outFile = new FileOutputStream(dst);

        FileChannel inChannel = inFile.getChannel();

        FileChannel outChannel = outFile.getChannel();

        inChannel.transferTo(0, inChannel.size(), outChannel);

        inFile.close();

        outFile.close();

        // The media-store row whose data path equals the source path is removed before the file
        // itself, so media listings stop pointing at the moved file. Any failure here or in the
        // refresh is shown as a toast instead of being thrown.
        try {
            // delete the original file
            getContentResolver().delete(
                    MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{src.getAbsolutePath()}
            );

            src.delete();

            refreshList();

        } catch (Throwable e) {
            Toast.makeText(this, "Second" + e, Toast.LENGTH_SHORT).show();
        }
    }

}
