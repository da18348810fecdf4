/*
 * Message type holding a version, a tracking ID and a list of items, with a shared default
 * INSTANCE registered when the class loads. handleMethod dispatches on an integer code. Depending
 * on the code, it returns a marker byte, a message-info description, a fresh instance, a builder
 * or the default instance.
 */
package o;

import java.util.List;

public final class TrackingConfig extends MessageBase {
    static final TrackingConfig INSTANCE = new TrackingConfig();
    private int version;
    private String trackingId = "";
    private MessageList listItems = emptyList();

    public final String getTrackingId() {
        return this.trackingId;
    }

    public final List getListItems() {
        return this.listItems;
    }

    static {
        registerDefault(TrackingConfig.class, INSTANCE);
    }

    private TrackingConfig() {
    }

    @Override
    protected final Object handleMethod(int i, Object arg1, Object arg2) {
        // Because of the i - 1 shift, i = 1 returns the byte 1 and i = 6 returns INSTANCE. i = 2,
        // or any code outside 1 to 6, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", TrackingItem.class});
            case 3:
                return new TrackingConfig();
            case 4:
                return new TrackingConfigBuilder(null);
            case 5:
                return INSTANCE;
        }
    }
}
