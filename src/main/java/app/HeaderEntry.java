/*
 * Name/value header pair held as byte sequences, with the colon-prefixed pseudo-header names
 * prebuilt as constants. Each string is encoded with DEFAULT_CHARSET and its text cached in utf8,
 * so toString only decodes bytes when no cached text exists. encodedSize adds a fixed 32 to the
 * two sizes, while equality and hashing use name and value only.
 */
package app;

import o.AppMeasurement;

public final class HeaderEntry {
    /**
     * PSEUDO_PREFIX is the lone colon that begins every pseudo-header name below.
     */
    public static final ByteSequence PSEUDO_PREFIX;
    public static final ByteSequence RESPONSE_STATUS;
    public static final ByteSequence TARGET_METHOD;
    public static final ByteSequence TARGET_PATH;
    public static final ByteSequence TARGET_SCHEME;
    public static final ByteSequence TARGET_AUTHORITY;

    public final ByteSequence name;
    public final ByteSequence value;
    public final int encodedSize;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        // Each constant is built the same way as encode: bytes in DEFAULT_CHARSET, then the source
        // text stored in utf8 so it never needs decoding.
        new Companion((byte) 0);
        ByteSequence.Companion companion1 = ByteSequence.Companion;
        NullChecks.checkNotNull(":", "");
        NullChecks.checkNotNull(":", "");
        byte[] bytes = ":".getBytes(AppMeasurement.DEFAULT_CHARSET);
        NullChecks.checkNotNullExpressionValue(bytes, "");
        ByteSequence prefix = new ByteSequence(bytes);
        prefix.utf8 = ":";
        PSEUDO_PREFIX = prefix;
        ByteSequence.Companion companion2 = ByteSequence.Companion;
        NullChecks.checkNotNull(":status", "");
        NullChecks.checkNotNull(":status", "");
        byte[] bytes2 = ":status".getBytes(AppMeasurement.DEFAULT_CHARSET);
        NullChecks.checkNotNullExpressionValue(bytes2, "");
        ByteSequence status = new ByteSequence(bytes2);
        status.utf8 = ":status";
        RESPONSE_STATUS = status;
        ByteSequence.Companion companion3 = ByteSequence.Companion;
        NullChecks.checkNotNull(":method", "");
        NullChecks.checkNotNull(":method", "");
        byte[] bytes3 = ":method".getBytes(AppMeasurement.DEFAULT_CHARSET);
        NullChecks.checkNotNullExpressionValue(bytes3, "");
        ByteSequence method = new ByteSequence(bytes3);
        method.utf8 = ":method";
        TARGET_METHOD = method;
        ByteSequence.Companion companion4 = ByteSequence.Companion;
        NullChecks.checkNotNull(":path", "");
        NullChecks.checkNotNull(":path", "");
        byte[] bytes4 = ":path".getBytes(AppMeasurement.DEFAULT_CHARSET);
        NullChecks.checkNotNullExpressionValue(bytes4, "");
        ByteSequence path = new ByteSequence(bytes4);
        path.utf8 = ":path";
        TARGET_PATH = path;
        ByteSequence.Companion companion5 = ByteSequence.Companion;
        NullChecks.checkNotNull(":scheme", "");
        NullChecks.checkNotNull(":scheme", "");
        byte[] bytes5 = ":scheme".getBytes(AppMeasurement.DEFAULT_CHARSET);
        NullChecks.checkNotNullExpressionValue(bytes5, "");
        ByteSequence scheme = new ByteSequence(bytes5);
        scheme.utf8 = ":scheme";
        TARGET_SCHEME = scheme;
        ByteSequence.Companion companion6 = ByteSequence.Companion;
        NullChecks.checkNotNull(":authority", "");
        NullChecks.checkNotNull(":authority", "");
        byte[] bytes6 = ":authority".getBytes(AppMeasurement.DEFAULT_CHARSET);
        NullChecks.checkNotNullExpressionValue(bytes6, "");
        ByteSequence authority = new ByteSequence(bytes6);
        authority.utf8 = ":authority";
        TARGET_AUTHORITY = authority;
    }

    public HeaderEntry(ByteSequence name, ByteSequence value) {
        NullChecks.checkNotNull(name, "");
        NullChecks.checkNotNull(value, "");
        this.name = name;
        this.value = value;
        // size of both parts plus a fixed overhead of 32
        this.encodedSize = name.size() + 32 + value.size();
    }

    public HeaderEntry(String name, String value) {
        // Both strings go through encode, so their text is cached from the start.
        this(encode(name), encode(value));
    }

    public HeaderEntry(ByteSequence name, String value) {
        // Lets a prebuilt name such as TARGET_PATH pair with a plain string value.
        this(name, encode(value));
    }

    /**
     * Encodes with DEFAULT_CHARSET and keeps the original string in utf8, sparing toString a
     * decode.
     */
    private static ByteSequence encode(String text) {
        NullChecks.checkNotNull(text, "");
        ByteSequence.Companion companion = ByteSequence.Companion;
        NullChecks.checkNotNull(text, "");
        NullChecks.checkNotNull(text, "");
        byte[] bytes = text.getBytes(AppMeasurement.DEFAULT_CHARSET);
        NullChecks.checkNotNullExpressionValue(bytes, "");
        ByteSequence encoded = new ByteSequence(bytes);
        encoded.utf8 = text;
        return encoded;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ByteSequence name = this.name;
        String nameText = name.utf8;
        // Text is decoded once and written back into the ByteSequence, so later calls, and other
        // entries sharing that sequence, reuse it.
        if (nameText == null) {
            byte[] nameBytes = name.toByteArray();
            NullChecks.checkNotNull(nameBytes, "");
            nameText = new String(nameBytes, AppMeasurement.DEFAULT_CHARSET);
            name.utf8 = nameText;
        }
        // Output is name, colon, space, value; a name :status with value 200 gives ":status: 200".
        sb.append(nameText).append(": ");
        ByteSequence value = this.value;
        String valueText = value.utf8;
        if (valueText == null) {
            byte[] valueBytes = value.toByteArray();
            NullChecks.checkNotNull(valueBytes, "");
            valueText = new String(valueBytes, AppMeasurement.DEFAULT_CHARSET);
            value.utf8 = valueText;
        }
        return sb.append(valueText).toString();
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with factor 31, matching equals, which compares the same two
        // fields.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof HeaderEntry)) {
            return false;
        }
        HeaderEntry entry = (HeaderEntry) other;
        if (!NullChecks.areEqual(this.name, entry.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.value, entry.value)) {
            return false;
        }
        return true;
    }
}
