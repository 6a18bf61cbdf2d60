/*
 * Stores favorite users in one SQLite table keyed by a text pk. saveFavorite toggles a user: it
 * asks exists, then either calls remove or inserts a row. Any schema version change drops and
 * recreates the table, discarding saved favorites.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class FavoritesDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "instapro.db";
    private static final String TABLE_NAME = "instaFav";

    public FavoritesDatabase(Context context) {
        // Schema version 3; getReadableDatabase opens the file right away, so onCreate or
        // onUpgrade run inside this constructor.
        super(context, DATABASE_NAME, null, 3);
        getReadableDatabase();
        Log.d("DB onCreatesdsd", "onCreate: 1");
    }

    /** Escapes the key as an SQL literal; a null key stays NULL. */
    private static String quotePk(String pk) {
        return pk == null ? "NULL" : DatabaseUtils.sqlEscapeString(pk);
    }

    public boolean exists(String pk) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // A null key yields pk=NULL, which matches no row in SQL, so exists(null) is false and
        // remove(null) deletes nothing.
        Cursor rawQuery = writableDatabase.rawQuery("SELECT  * FROM instaFav WHERE pk=" + quotePk(pk), null);
        try {
            Log.d("checkFavWall", rawQuery.getCount() + "  " + rawQuery.moveToFirst());
            // True when at least one row matched, even if several rows share the key.
            return rawQuery.moveToFirst();
        } finally {
            rawQuery.close();
        }
    }

    public void remove(String pk) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.execSQL("delete from instaFav where pk=" + quotePk(pk));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DB onCreate", "onCreate: 2");
        // The pk column is not UNIQUE; the exists check in saveFavorite is what avoids duplicate
        // keys when it inserts.
        db.execSQL("CREATE TABLE instaFav(autoId INTEGER PRIMARY KEY AUTOINCREMENT,pk TEXT,username  TEXT,full_name  TEXT DEFAULT '',profile_pic_id  TEXT,profile_pic_url  TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
        db.execSQL("DROP TABLE IF EXISTS instaFav");
        onCreate(db);
    }

    public void saveFavorite(String pk, String username, String fullName, String profilePicId, String profilePicUrl) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Example: saving pk "42" twice inserts a row on the first call, then finds and deletes it
        // on the second.
        if (exists(pk)) {
            remove(pk);
            writableDatabase.close();
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("pk", pk);
        contentValues.put("username", username);
        contentValues.put("full_name", fullName);
        contentValues.put("profile_pic_url", profilePicUrl);
        contentValues.put("profile_pic_id", profilePicId);
        writableDatabase.insert(TABLE_NAME, null, contentValues);
        writableDatabase.close();
    }
}
