/*
 * Holds one shared NO_DECISION sentinel object, created once when the class loads.
 */
package o;

public final class DecisionHolder {
    public static final Object NO_DECISION = new FingerprintScannerActivitySymbol("NO_DECISION");
}
