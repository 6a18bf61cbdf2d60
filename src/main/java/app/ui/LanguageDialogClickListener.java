/*
 * Opens a bottom-sheet language picker from the settings screen. Each click builds and shows a new
 * dialog, then wires one new listener per row, each holding the settings activity; only the cancel
 * row's listener also receives the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

import java.util.Objects;

public class LanguageDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LanguageDialogClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        // Throws NullPointerException if the activity passed to the constructor was null.
        Objects.requireNonNull(settingsActivity);
        // Built on the settings activity's own activity field, with the SheetDialog style.
        final BottomSheetDialog dialog = new BottomSheetDialog(settingsActivity.activity, R.style.SheetDialog);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_language);
        // A row id missing from the dialog_language layout makes findViewById return null, and
        // setting that row's listener then throws.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.tv_english)).setOnClickListener(new EnglishLanguageListener(settingsActivity));
        ((TextView) dialog.findViewById(R.id.tv_hindi)).setOnClickListener(new HindiLanguageListener(settingsActivity));
        ((TextView) dialog.findViewById(R.id.tv_bengali)).setOnClickListener(new BanglaLanguageListener(settingsActivity));
        ((TextView) dialog.findViewById(R.id.tv_marathi)).setOnClickListener(new MarathiLanguageListener(settingsActivity));
        ((TextView) dialog.findViewById(R.id.tv_tamil)).setOnClickListener(new TamilLanguageListener(settingsActivity));
        ((TextView) dialog.findViewById(R.id.tv_telugu)).setOnClickListener(new LanguageTeluguClickListener(settingsActivity));
        ((TextView) dialog.findViewById(R.id.tv_kannada)).setOnClickListener(new LanguageKannadaClickListener(settingsActivity));
        ((TextView) dialog.findViewById(R.id.tv_indonesian)).setOnClickListener(new LanguageIndonesianClickListener(settingsActivity));
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new LanguageCancelClickListener(settingsActivity, dialog));
    }
}
