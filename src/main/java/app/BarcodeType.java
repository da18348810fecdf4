package app;

/**
 * The one-dimensional barcode formats that the decoders read.
 */
public enum BarcodeType implements CodeFormat {
    CODE_39,
    EAN_13,
    ITF,
    RSS_14
}
