/*
 * Protobuf-lite style message with a name, subtitle, timestamp, duration and ratio, where
 * bitField0_ records which fields were set. Static setters raise a field's bit and store the
 * value, clearers drop the bit and restore the default, and the has methods test the bits.
 * dynamicMethod lets LiteMessage obtain message info, new instances, builders and the shared
 * default instance registered in the static block.
 */
package app;

public final class MetricEvent extends LiteMessage {
    static final MetricEvent DEFAULT_INSTANCE = new MetricEvent();
    private float spare;
    double ratio;
    long duration;
    long timestamp;
    /**
     * Presence bits: 0x1 timestamp, 0x2 name, 0x4 subtitle, 0x8 duration, 0x20 ratio.
     */
    int bitField0_;
    String name = "";
    String subtitle = "";

    static {
        // Hands DEFAULT_INSTANCE to LiteMessage under this class once, at class load.
        LiteMessage.registerDefaultInstance(MetricEvent.class, DEFAULT_INSTANCE);
    }

    private MetricEvent() {
    }

    /**
     * Despite its name, returns a new builder made by the default instance, not the instance
     * itself.
     */
    public static MetricEventBuilder getDefaultInstance() {
        return (MetricEventBuilder)MetricEvent.DEFAULT_INSTANCE.createBuilder();
    }

    static void setName(MetricEvent event, String name) {
        // throws on null
        name.getClass();
        event.bitField0_ |= 2;
        event.name = name;
    }

    static void setSubtitle(MetricEvent event, String subtitle) {
        // throws on null
        subtitle.getClass();
        event.bitField0_ |= 4;
        event.subtitle = subtitle;
    }

    @Override
    protected final Object dynamicMethod(final int value, final Object o, final Object o2) {
        // The selector is 1-based: 1 gives the byte 1, 3 message info, 4 a fresh empty message, 5
        // a new builder, 6 the default instance; 2 and any other value give null.
        switch (value - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return LiteMessage.newMessageInfo(MetricEvent.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "" });
            }
            case 3: {
                return new MetricEvent();
            }
            case 4: {
                return new MetricEventBuilder(null);
            }
            case 5: {
                return MetricEvent.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final boolean hasSubtitle() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public final boolean hasDuration() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public final boolean hasRatio() {
        return (this.bitField0_ & 0x20) != 0x0;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final double getRatio() {
        return this.ratio;
    }

    static void clearRatio(MetricEvent event) {
        // Example: with bits 0x21 set, clearing leaves 0x01, so hasRatio turns false while
        // hasTimestamp stays true.
        event.bitField0_ &= ~0x20;
        event.ratio = 0.0;
    }

    static void setRatio(MetricEvent event, double ratio) {
        event.bitField0_ |= 0x20;
        event.ratio = ratio;
    }

    static void clearDuration(MetricEvent event) {
        event.bitField0_ &= ~8;
        event.duration = 0L;
    }

    static void setDuration(MetricEvent event, long duration) {
        event.bitField0_ |= 8;
        event.duration = duration;
    }

    static void clearSubtitle(MetricEvent event) {
        event.bitField0_ &= ~4;
        event.subtitle = DEFAULT_INSTANCE.subtitle;
    }

    static void setTimestamp(MetricEvent event, long timestamp) {
        event.bitField0_ |= 1;
        event.timestamp = timestamp;
    }
}
