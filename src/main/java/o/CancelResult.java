package o;

/**
 * The outcome that a Canceller returns for the name it cancels.
 */
public final class CancelResult {
}
