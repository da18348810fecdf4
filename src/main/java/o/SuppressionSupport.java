package o;

/**
 * Attaches one exception to another as suppressed.
 */
public final class SuppressionSupport {
    public static final SuppressionSupport INSTANCE = new SuppressionSupport();

    private SuppressionSupport() {
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
