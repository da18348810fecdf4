package o;

/**
 * Buffers that the two-digit extension reader reuses from row to row.
 */
final class TwoDigitExtensionBuffers {
    final int[] setSplashScreenMessageColor = new int[4];
    final StringBuilder getObbDir = new StringBuilder();
}
