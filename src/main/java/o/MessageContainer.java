/*
 * Message type with one shared default instance, registered with ProtoMessageBase when the class
 * loads and used to create builders. handleMethod answers the base class's numbered requests, and
 * bitField0 records which fields are present.
 */
package o;

public final class MessageContainer extends ProtoMessageBase {
    static final MessageContainer DEFAULT_INSTANCE = new MessageContainer();
    /**
     * Presence bits: hasFirstField tests 1, hasSixthField tests 32, and setVersion sets 2.
     */
    int bitField0;
    private int memoizedHashCode;
    private ExtensionsInfo extensions;
    private boolean hasFlagH;
    private boolean initialized;
    private boolean locked;
    String version = "";

    public static MessageContainerBuilder newBuilder() {
        return (MessageContainerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ProtoMessageBase.registerDefault(MessageContainer.class, DEFAULT_INSTANCE);
    }

    private MessageContainer() {
    }

    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // Shifting by one gives a zero-based switch: i=1 returns byte 1, i=3 the message info, i=4
        // a new empty message, i=5 a new builder, i=6 the default instance, and any other value
        // returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new MessageContainer();
            }
            if (i2 == 4) {
                return new MessageContainerBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        } else {
            Object[] objArr = {"", "", "", "", "", "", ""};
            return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
    }

    public final ExtensionsInfo getExtensions() {
        ExtensionsInfo extensionsInfo = this.extensions;
        // An unset extensions field reads as the shared default, so callers never get null here.
        return extensionsInfo == null ? ExtensionsInfo.getDefaultInstance() : extensionsInfo;
    }

    public final boolean hasSixthField() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasFirstField() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final boolean getHasFlagH() {
        return this.hasFlagH;
    }

    public final String getVersion() {
        return this.version;
    }

    public final int getMemoizedHashCode() {
        return this.memoizedHashCode;
    }

    // Sets the version and marks it as present.
    static void setVersion(MessageContainer message, String version) {
        message.bitField0 |= 2;
        message.version = version;
    }
}
