package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in Instagram user: Fullname, Username, ProfileImageUrl and the MultiUserList JSON.
 */
public class InstaPrefs {
    public final SharedPreferences prefs;

    /**
     * Private, so getInstance is the only way to obtain one.
     */
    private InstaPrefs(Context context) {
        // MODE_PRIVATE: the "InstaPrefs" file is readable by this app only.
        this.prefs = context.getSharedPreferences("InstaPrefs", Context.MODE_PRIVATE);
    }

    /**
     * The framework keeps one SharedPreferences per file, so every instance sees the same values.
     */
    public static InstaPrefs getInstance(Context context) {
        return new InstaPrefs(context);
    }
}
