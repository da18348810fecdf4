package o;

/**
 * Barcode formats that a result reports.
 */
public enum BarcodeFormat {
    CODE_93,
    UPC_E,
    UPC_EAN_EXTENSION
}
