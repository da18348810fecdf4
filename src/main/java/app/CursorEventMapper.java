/*
 * Drains a cursor from its current position and records each row as a dropped event in the
 * EventStore given at construction.
 */
package app;

import android.database.Cursor;

import o.DroppedEvent;
import o.EventStore;
import o.HeartBeatResult;

public final class CursorEventMapper implements EventStore.CursorMapper {
    private EventStore provider;

    @Override
    public final Object map(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Each row's int from column 0 and string from column 1 become one DroppedEvent, and every
        // row gets the MAX_RETRIES_REACHED reason.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            HeartBeatResult.Reason reason = HeartBeatResult.Reason.MAX_RETRIES_REACHED;
            this.provider.addDroppedEvent(new DroppedEvent(string, reason, i));
        }
        // The mapper's effect is the addDroppedEvent calls, so it returns null.
        return null;
    }

    public CursorEventMapper(EventStore provider) {
        this.provider = provider;
    }
}
