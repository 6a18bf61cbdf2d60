/*
 * Tests PocketActivity, a vault locked by a PIN. First use stores a five-character PIN and a name
 * in the "AppPrefs" preferences, and later opens unlock only with that PIN. The forgot-PIN dialog
 * shows the PIN only for the stored name. The list shows files under ".DownloaderVault" newest
 * first, opens each kind in its own way, and supports a row menu, delete and refresh.
 * DeviceFileRules is applied before each test, and vaultFile creates sized files with a set
 * modification time.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd.free.all.video.downloader.videodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import app.media.DeviceFileRules;
import app.media.DialogUtils;

import tcking.github.com.giraffeplayer2.PlayerActivity;
import y.a.a.a.g0;

@RunWith(RobolectricTestRunner.class)
public class PocketActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void deviceFileRules() throws Exception {
        DeviceFileRules.apply();
    }

    private static PocketActivity open() {
        return Robolectric.buildActivity(PocketActivity.class).setup().get();
    }

    /**
     * Fills the PIN and name fields and presses next; the same steps both set the PIN on first use
     * and unlock later.
     */
    private static void enter(PocketActivity vault, String pin, String name) {
        vault.pinField.setText(pin);
        vault.emailField.setText(name);
        vault.nextButton.performClick();
    }

    /**
     * Creates the parent folders first, so nested names work. setLength gives exactly size bytes
     * without writing any content, and setLastModified sets the time the list sorts on.
     */
    private static File vaultFile(String name, long size, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), ".DownloaderVault/" + name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void firstUseSetsThePinWhichThenUnlocksAndAWrongOrEmptyPinIsRefused() {
        PocketActivity vault = open();
        // With no stored PIN, the screen asks for a new one and shows the name field.
        assertEquals("Please Select Your PIN", vault.pinText.getText().toString());
        assertEquals(View.VISIBLE, vault.emailLayout.getVisibility());
        // "12345" (five characters) with a name is stored as myPIN and FName, and the PIN layout
        // hides, which leaves the vault open.
        enter(vault, "12345", "Ann");
        SharedPreferences prefs = app.getSharedPreferences("AppPrefs", 0);
        assertEquals("12345", prefs.getString("myPIN", ""));
        assertEquals("Ann", prefs.getString("FName", ""));
        assertEquals(View.GONE, vault.pinLayout.getVisibility());

        // A new screen with a PIN stored hides the name field. A wrong PIN shows "Invalid PIN" and
        // reveals the forgot link.
        vault = open();
        assertEquals(View.GONE, vault.emailLayout.getVisibility());
        enter(vault, "54321", "");
        assertEquals("Invalid PIN", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, vault.forgotText.getVisibility());
        // A PIN of only a space is refused as empty, and the lock stays shown.
        enter(vault, " ", "");
        assertEquals("PIN is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, vault.pinLayout.getVisibility());
        enter(vault, "12345", "");
        assertEquals(View.GONE, vault.pinLayout.getVisibility());
    }

    @Test
    public void anEmptyVaultShowsItsTextAndFirstUseNeedsBothFieldsAndFiveCharacters() {
        PocketActivity vault = open();
        // With no files in the vault, the empty view is shown.
        assertEquals(View.VISIBLE, vault.emptyView.getVisibility());
        // A missing name fails first; a four-character PIN then fails the five-digit rule. Nothing
        // is stored in either case.
        enter(vault, "12345", "");
        assertEquals("Required all fields", ShadowToast.getTextOfLatestToast());
        enter(vault, "1234", "Ann");
        assertEquals("PIN should be 5 digits", ShadowToast.getTextOfLatestToast());
        assertEquals("", app.getSharedPreferences("AppPrefs", 0).getString("myPIN", ""));
        assertEquals(View.VISIBLE, vault.pinLayout.getVisibility());
    }

    @Test
    public void forgotPinShowsThePinOnlyForTheStoredName() {
        // commit() writes at once, so the screen sees the stored PIN and name when it is created.
        app.getSharedPreferences("AppPrefs", 0).edit().putString("myPIN", "12345").putString("FName", "Ann").commit();
        PocketActivity vault = open();
        enter(vault, "99999", "");
        vault.forgotText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.rename_file_text);
        TextView answer = dialog.findViewById(R.id.PINText2);
        // A wrong name puts the correction text in the dialog and shows a toast; the stored name
        // shows "PIN: " plus the stored PIN.
        name.setText("Bob");
        dialog.findViewById(R.id.rename_button).performClick();
        assertEquals("Please Type Correct name.", answer.getText().toString());
        assertEquals("Incorrect Name", ShadowToast.getTextOfLatestToast());
        name.setText("Ann");
        dialog.findViewById(R.id.rename_button).performClick();
        assertEquals("PIN: 12345", answer.getText().toString());
    }

    @Test
    public void vaultListsItsFilesNewestFirstWithSizesAndOpensEachKind() throws Exception {
        // Five files with times 1e6 to 5e6 ms. notes.txt is not listed, and nested/big.mkv is
        // listed by its bare name, leaving four rows in newest-first order: poster (4e6), theme
        // (3e6), big (2e6), clip (1e6).
        File clip = vaultFile("clip.mp4", 2048, 1_000_000L);
        vaultFile("nested/big.mkv", 3 * 1024 * 1024, 2_000_000L);
        File song = vaultFile("movie-theme.mp3", 10, 3_000_000L);
        File poster = vaultFile("movie-poster.jpg", 10, 4_000_000L);
        vaultFile("notes.txt", 10, 5_000_000L);
        PocketActivity vault = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, vault.emptyView.getVisibility());
        assertEquals(4, vault.recyclerView.getAdapter().getItemCount());
        String[] names = {"movie-poster.jpg", "movie-theme.mp3", "big.mkv", "clip.mp4"};
        // The sizes shown: 10 bytes reads "0 Kb", 2048 bytes "2 Kb" and 3 * 1024 * 1024 bytes "3
        // Mb".
        String[] sizes = {"0 Kb", "0 Kb", "3 Mb", "2 Kb"};
        for (int i = 0; i < 4; i++) {
            View row = vault.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tvFileName)).getText().toString());
            assertEquals(sizes[i], ((TextView) row.findViewById(R.id.tvFileSize)).getText().toString());
        }

        // Row 3 is the clip, and its play button starts PlayerActivity with the clip's content URI
        // in the "__video_info__" extra.
        vault.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.playbtn).performClick();
        Intent play = shadowOf(vault).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(DialogUtils.contentUri(vault, clip), ((g0) play.getParcelableExtra("__video_info__")).uri);

        vault.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playbtn).performClick();
        Intent audio = shadowOf(vault).getNextStartedActivity();
        assertEquals("audio/*", audio.getType());
        assertEquals(DialogUtils.contentUri(vault, song), audio.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, audio.getFlags());
        assertEquals(null, shadowOf(vault).getNextStartedActivity());

        // Row 0 is the poster. It is opened through a chooser, so the image intent is read from
        // the chooser's EXTRA_INTENT.
        vault.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playbtn).performClick();
        Intent image = shadowOf(vault).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        assertEquals(DialogUtils.contentUri(vault, poster), image.getData());

        // The row menu is a popup list with two entries; the first is the open entry and opens the
        // same image as the play button.
        vault.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.MenuBTN).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ListView items = (ListView) menu.getContentView();
        assertEquals(2, items.getAdapter().getCount());
        assertEquals(vault.getString(R.string.vault_open), items.getAdapter().getItem(0).toString());
        items.performItemClick(null, 0, 0);
        assertEquals(DialogUtils.contentUri(vault, poster), ((Intent) shadowOf(vault).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getData());

        // The second menu entry on the clip's row deletes it; the idle lets the list update run,
        // leaving three rows.
        vault.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.MenuBTN).performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clip.exists());
        assertEquals(3, vault.recyclerView.getAdapter().getItemCount());
        // A refresh (as after a file is moved in) lists the vault again, with the new file.
        vaultFile("moved.mp4", 10, 6_000_000L);
        vault.refreshList();
        assertEquals(4, vault.recyclerView.getAdapter().getItemCount());
    }
}
