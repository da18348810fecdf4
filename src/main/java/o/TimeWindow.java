package o;

/**
 * The time window that a client-metrics report (ClientMetrics) covers. The report only holds it, so
 * it has no members of its own.
 */
public final class TimeWindow {
}
