/*
 * Lite message holding a label, two flags and a count, each tracked by a presence bit in bitField:
 * 1 label, 2 active, 4 visible, 8 count. A static block registers the shared default instance.
 * dynamicOperation answers the runtime's numbered requests with that instance, a new instance, a
 * builder or the message info.
 */
package app;

public final class MessageState extends LiteMessage {
    static final MessageState DEFAULT_INSTANCE = new MessageState();
    private boolean active;
    int bitField;
    private boolean visible;
    private int count;
    String label = "";

    static {
        LiteMessage.registerDefault(MessageState.class, DEFAULT_INSTANCE);
    }

    private MessageState() {
    }

    static void setLabel(MessageState message, String value) {
        // Throws on a null value
        value.getClass();
        // Sets presence bit 1 for the label; the has* methods check only bits 2, 4 and 8.
        message.bitField |= 1;
        message.label = value;
    }

    @Override
    protected final Object dynamicOperation(int i, Object obj, Object obj2) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the message info, 4 a new instance, 5
        // a builder and 6 the default; 2 and all other values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ""};
                String str = "";
                return newInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new MessageState();
            case 4:
                return new MessageStateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasVisible() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasActive() {
        return (this.bitField & 2) != 0;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }
}
