/*
 * Deferred work that, when run, records one dropped event with reason INVALID_PAYLOD for each map
 * entry, passing the entry's Integer value and String key to the holder's metrics store, then
 * returns null. An empty map records nothing, and entries of other types fail their casts.
 */
package app;

import java.util.Map;
import java.util.Set;

public final class RecordDroppedEventsWork implements WorkGuard.Work {
    private EventMetricsHolder metricsHolder;
    private Map countsByKey;

    @Override
    public final Object execute() {
        EventMetricsHolder holder = this.metricsHolder;
        for (Map.Entry entry : (Set<Map.Entry>) this.countsByKey.entrySet()) {
            holder.metricsStore.recordDroppedEvent(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    public RecordDroppedEventsWork(EventMetricsHolder metricsHolder, Map countsByKey) {
        this.metricsHolder = metricsHolder;
        this.countsByKey = countsByKey;
    }
}
