package app.ui;

import com.google.gson.Gson;

/**
 * Stored items in their JSON form.
 */
public class ItemStorage {
    public static class Reader {
        public ItemModel read(String json) {
            // A null string gives null; malformed JSON throws JsonSyntaxException.
            return new Gson().fromJson(json, new ItemModelTypeToken(this).getType());
        }
    }
}
