/*
 * Pairs an id from the AnalyticsCore id source with the core clock's time at construction; the
 * Placeholder argument is never read.
 */
package o;

final class TimestampedId {
    final String id;
    long timestamp;

    TimestampedId(AnalyticsCore analyticsCore, Placeholder placeholder) {
        this(analyticsCore, analyticsCore.getIdSource().getId());
    }

    private TimestampedId(AnalyticsCore analyticsCore, String id) {
        this.id = id;
        this.timestamp = analyticsCore.getClock().now();
    }
}
