package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in "AppLangPref", the file the screens read the language from: the language under
 * key "en" and the night-mode switch under key "no" ("yes"/"no").
 */
public class PreferencesHolder {
    public final SharedPreferences prefs;
    /**
     * One editor for the holder's whole life; callers put values and must commit or apply
     * themselves.
     */
    public final SharedPreferences.Editor editor;

    public PreferencesHolder(Context context) {
        this.prefs = context.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public String getLanguage() {
        // Both getters return null until a value has been saved.
        return prefs.getString("en", null);
    }

    public String getNightModeSetting() {
        return prefs.getString("no", null);
    }
}
