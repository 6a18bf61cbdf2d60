/*
 * Gson type token naming ItemModel for ItemStorage.Reader's JSON parsing.
 */
package app.ui;

public class ItemModelTypeToken extends com.google.gson.reflect.TypeToken<ItemModel> {
    public ItemModelTypeToken(ItemStorage.Reader reader) {
    }
}
