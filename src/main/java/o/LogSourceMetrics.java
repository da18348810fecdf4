package o;

/**
 * The metrics of one log source in a client-metrics report (ClientMetrics), which keeps a list of
 * them. The report only holds them, so the class has no members of its own.
 */
public final class LogSourceMetrics {
}
