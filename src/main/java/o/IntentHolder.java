/*
 * Wraps one AggregateIntent in a final field set only within the package.
 */
package o;

public final class IntentHolder {
    public final AggregateIntent intent;

    IntentHolder(AggregateIntent aggregateIntent) {
        this.intent = aggregateIntent;
    }
}
