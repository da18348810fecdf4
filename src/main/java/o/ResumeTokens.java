/*
 * Holds one shared RESUME_TOKEN symbol, created once when the class loads.
 */
package o;

public final class ResumeTokens {
    public static final FingerprintScannerActivitySymbol RESUME_TOKEN = new FingerprintScannerActivitySymbol("RESUME_TOKEN");
}
