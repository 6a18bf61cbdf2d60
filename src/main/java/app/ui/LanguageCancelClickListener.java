package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.video.downloader.videodownloader.MainActivity.SettingsActivity;

/**
 * The language sheet's cancel row: closes the sheet and leaves the language as it is.
 */
public class LanguageCancelClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    /**
     * The activity is not kept; only the sheet is needed to close it.
     */
    public LanguageCancelClickListener(SettingsActivity settingsActivity, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
