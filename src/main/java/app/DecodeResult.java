/*
 * Holds the outcome of one decode: text, raw bytes, decoded points, a format and a creation time,
 * plus an optional metadata map filled in later by key.
 */
package app;

import java.util.EnumMap;
import java.util.Map;

public final class DecodeResult {
    public final String text;
    public DecodedPoint[] ids;
    public Map<MetadataKey, Object> metadata;
    public final byte[] data;
    public final CodeFormat format;
    private final int length;
    private final long timestamp;

    public DecodeResult(String name, byte[] data, DecodedPoint[] ids, CodeFormat format) {
        this(name, data, ids, format, System.currentTimeMillis());
    }

    private DecodeResult(String text, byte[] data, DecodedPoint[] ids, CodeFormat format, long timestamp) {
        // The length is in bits, data.length shifted left by three, so 5 bytes give 40; null data
        // gives 0.
        this(text, data, (data == null) ? 0 : (data.length << 3), ids, format, timestamp);
    }

    public DecodeResult(String text, byte[] data, int length, DecodedPoint[] ids, CodeFormat format, long timestamp) {
        this.text = text;
        this.data = data;
        this.length = length;
        this.ids = ids;
        this.format = format;
        this.metadata = null;
        this.timestamp = timestamp;
    }

    public final void putMetadata(MetadataKey key, Object value) {
        // The EnumMap is created on the first put, so metadata stays null for results that never
        // receive any entry.
        if (this.metadata == null) {
            this.metadata = new EnumMap<>(MetadataKey.class);
        }
        this.metadata.put(key, value);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
