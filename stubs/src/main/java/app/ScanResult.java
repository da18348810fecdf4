package app;

/**
 * STAND-IN (barcode scanner view library): the text of a scanned code; toString gives the text.
 */
public class ScanResult {
    private final String text;

    public ScanResult(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
