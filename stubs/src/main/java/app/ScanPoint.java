package app;

/**
 * STAND-IN (barcode scanner view library): a point of a scanned code in the camera frame.
 */
public class ScanPoint {
}
