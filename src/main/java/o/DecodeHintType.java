package o;

/**
 * Keys of the hint map handed to the barcode readers.
 */
public enum DecodeHintType {
    /** Collection of BarcodeFormat: the formats to look for. */
    POSSIBLE_FORMATS,
    /** Spend more time: scan every row and retry on the rotated image. */
    TRY_HARDER,
    /** Name of the character set that byte segments are decoded with. */
    CHARACTER_SET,
    /** Callback told of each result point as it is found. */
    NEED_RESULT_POINT_CALLBACK
}
