package o;

/**
 * The raw response that a ResponseWriter writes.
 */
public final class setResultCode {
}
