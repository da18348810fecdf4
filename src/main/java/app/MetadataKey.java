package app;

/**
 * Keys of the extra facts a decoder attaches to a result.
 */
public enum MetadataKey {
    /** The raw byte segments of the code, a List of byte[]. */
    BYTE_SEGMENTS,
    /** The error correction level, a String. */
    ERROR_CORRECTION_LEVEL
}
