/*
 * Resets client metrics in one database callback: apply deletes every row of log_event_dropped,
 * then stamps last_metrics_upload_ms with the event store's clock time, and returns null.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class ClientMetricsReset implements EventStore.Function {
    private EventStore eventStore;

    @Override // o.EventStore.Function
    public final Object apply(Object obj) {
        EventStore eventStore = this.eventStore;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }

    public ClientMetricsReset(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
