/*
 * Reveals the stored PIN when the typed name matches the name saved under FName in the activity's
 * preferences, showing it in pinView as the text "PIN: " followed by the saved myPIN value. A
 * mismatch shows a short toast and a prompt in pinView instead.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.video.downloader.videodownloader.MainActivity.PocketActivity;

public class PinVerifyListener implements View.OnClickListener {
    public final PocketActivity activity;
    public final EditText nameInput;
    public final TextView pinView;

    public PinVerifyListener(PocketActivity activity, EditText nameInput, TextView pinView) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.pinView = pinView;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.equals compares the two strings exactly, so case and surrounding spaces must
        // match.
        if (TextUtils.equals(activity.preferences.prefs.getString("FName", ""), nameInput.getText().toString())) {
            StringBuilder sb = new StringBuilder();
            sb.append("PIN: ");
            sb.append(activity.preferences.prefs.getString("myPIN", ""));
            pinView.setText(sb.toString());
            return;
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, "Incorrect Name", 0).show();
        pinView.setText("Please Type Correct name.");
    }
}
