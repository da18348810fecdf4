/*
 * A message type with no fields, kept as one shared instance; dynamicMethod answers numbered
 * requests with that instance, a new one, a builder or its empty message info.
 */
package app;

/**
 * Generated message built by MessageBuilder. Its callers read no fields, so it holds none.
 */
public final class DefaultMessage extends LiteMessage {
    static final DefaultMessage INSTANCE = new DefaultMessage();

    static {
        // Static initialisers run in source order, so INSTANCE is already built when it is
        // registered here.
        registerDefaultInstance(DefaultMessage.class, INSTANCE);
    }

    private DefaultMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 4:
                return new DefaultMessage();
            case 5:
                return new MessageBuilder((BuilderAccess) null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
