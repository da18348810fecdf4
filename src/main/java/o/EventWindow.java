/*
 * Collects event records into one batch limited by clock hour, summed size and event count.
 * addEvent creates the lists on first use and refuses an event whose hour differs from the first
 * stored event or whose size would take the total to the byte limit. Otherwise it appends the
 * event with its time, and its return value tells the caller whether there is still room.
 */
package o;

import app.NullChecks;

import java.util.ArrayList;
import java.util.List;

final class EventWindow {
    long totalDuration;
    final AnalyticsCore analytics;
    List items;
    List timestamps;
    BatchInfo startMarker;

    private static final long hourOf(EventRecord event) {
        // Integer division gives whole hours since the epoch: 3,600,000 ms and 7,199,999 ms both
        // give 1, while 7,200,000 ms gives 2.
        return ((event.getTimestampMillis() / 1000) / 60) / 60;
    }

    public final boolean addEvent(long time, EventRecord event) {
        NullChecks.requireNonNull(event);
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Only the first stored event fixes the hour, so an empty window accepts any event.
        if (!this.items.isEmpty() && hourOf((EventRecord) this.items.get(0)) != hourOf(event)) {
            return false;
        }
        long total = this.totalDuration + event.getSize();
        this.analytics.getConfiguration();
        // A negative flag value is clamped to 0, which makes every add fail; the comparison is >=,
        // so a total exactly at the limit is refused.
        if (total >= ((long) Math.max(0, ((Integer) MeasurementFlags.maxBatchBytes.get(null)).intValue()))) {
            return false;
        }
        this.totalDuration = total;
        this.items.add(event);
        this.timestamps.add(Long.valueOf(time));
        int size = this.items.size();
        this.analytics.getConfiguration();
        // The event is already stored when this returns false. With a limit of 3, the third add
        // stores its event and reports the batch full.
        return size < Math.max(1, ((Integer) MeasurementFlags.maxBatchEvents.get(null)).intValue());
    }

    EventWindow(AnalyticsCore analyticsCore, BatchSource source) {
        this.analytics = analyticsCore;
    }
}
