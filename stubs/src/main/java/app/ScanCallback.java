package app;

import java.util.List;

/**
 * STAND-IN (barcode scanner view library): receives what the scanner finds.
 */
public interface ScanCallback {
    void onScanResult(ScanResult result);

    void onResultPoints(List<ScanPoint> resultPoints);
}
