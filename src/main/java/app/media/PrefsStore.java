package app.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own flags and values (how-to seen, status overlay seen, vault PIN and name).
 */
public class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        // Private to the app; every instance reads and writes the same AppPrefs file.
        this.prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // apply writes to disk later, but the value can be read in this process at once.
        prefs.edit().putString(key, value).apply();
    }
}
