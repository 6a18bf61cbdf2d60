package app.ui;

public class ItemAdapter extends com.google.gson.reflect.TypeToken<ItemModel> {
    public ItemAdapter(ItemStorage.Reader reader) {
    }
}
