package o;

/**
 * The metrics of a client-metrics report (ClientMetrics) that are not tied to one log source. The
 * report only holds them, so the class has no members of its own.
 */
public final class GlobalMetrics {
}
