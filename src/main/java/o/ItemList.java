/*
 * Message with a name and a repeated list of ListItem; the access helpers set fields, the getters
 * read them, and dispatchDisplayHint answers numbered requests for a new instance, a builder or
 * the shared default.
 */
package o;

/**
 * Generated message built by SubListBuilder: a named list of ListItems.
 */
public final class ItemList extends ExecutorFactory {
    static final ItemList DEFAULT_INSTANCE = new ItemList();
    int bitField;
    String name = "";
    ProtobufList items = setRowOrderPreserved();

    static {
        dispatchDisplayHint(ItemList.class, DEFAULT_INSTANCE);
    }

    private ItemList() {
    }

    /**
     * Replaces the item at index i.
     */
    static void access$3000(ItemList list, int i, ListItem item) {
        // getClass() on a null item throws NullPointerException, so a null item is rejected before
        // the list is touched.
        item.getClass();
        ProtobufList current = list.items;
        if (!current.dispatchDisplayHint()) {
            list.items = setSplashScreenMessageColor(current);
        }
        // The index must already exist in the list, because set replaces an entry rather than
        // appending one.
        list.items.set(i, item);
    }

    static void access$3100(ItemList list, String name) {
        name.getClass();
        // Bit 1 of bitField records that name has been set; no other bit is written here.
        list.bitField |= 1;
        list.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final ListItem getItem(int i) {
        return (ListItem) this.items.get(i);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ItemList();
            case 5:
                return new SubListBuilder((BuilderAccess) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
