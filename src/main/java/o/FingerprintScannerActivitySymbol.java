package o;

/**
 * A named marker object: compared by identity, shown by its name.
 */
public final class FingerprintScannerActivitySymbol {
    public final String symbol;

    public FingerprintScannerActivitySymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        return "<" + symbol + '>';
    }
}
