package app;

/**
 * Element message of ConfigMessage's entries, built by EntryBuilder. Its callers read no fields of
 * it, so it holds none.
 */
public final class Entry extends LiteMessage {
    static final Entry DEFAULT_INSTANCE = new Entry();

    static {
        registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
    }

    private Entry() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Entry();
            case 5:
                return new EntryBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
