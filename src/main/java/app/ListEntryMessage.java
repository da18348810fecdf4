package app;

/**
 * Element message of NamedListMessage's list. Its callers name only its class; it has no fields of
 * its own.
 */
public final class ListEntryMessage extends LiteMessage {
    static final ListEntryMessage DEFAULT_INSTANCE = new ListEntryMessage();

    static {
        registerDefaultInstance(ListEntryMessage.class, DEFAULT_INSTANCE);
    }

    private ListEntryMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ListEntryMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
