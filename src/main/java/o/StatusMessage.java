/*
 * Lite message holding an int status code and a long timestamp, each with a presence bit in
 * bitField0. The static block creates the single default instance and registers it; newBuilder and
 * dynamicMethod both use that instance. The static setters store a value and set its bit together.
 */
package o;

public final class StatusMessage extends LiteMessage {
    static final StatusMessage DEFAULT_INSTANCE;

    private StatusMessage() {
    }

    static {
        StatusMessage instance = new StatusMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(StatusMessage.class, instance);
    }

    int bitField0;
    int statusCode;
    long timestamp;

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request code is lowered by one and matched: 1 returns the byte 1, 3 the message
        // info, 4 a new empty message, 5 a new builder, 6 the default instance, and any other code
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new StatusMessageBuilder(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new StatusMessage();
        }
        Object[] objArr = {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final boolean hasStatusCode() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 2) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    static void setTimestamp(StatusMessage message, long timestamp) {
        // Bit 2 marks the timestamp and bit 1 the status code, so setting both gives bitField0 of
        // 3 and makes both has-methods true; these setters only ever set bits.
        message.bitField0 |= 2;
        message.timestamp = timestamp;
    }

    static void setStatusCode(StatusMessage message, int statusCode) {
        message.bitField0 |= 1;
        message.statusCode = statusCode;
    }
}
