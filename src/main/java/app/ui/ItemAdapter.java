package app.ui;

public class ItemAdapter extends c.g.e.b0.a<ItemRecord> {
    public ItemAdapter(ItemStorage.Reader reader) {
    }
}
