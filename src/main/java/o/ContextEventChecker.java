/*
 * Answers, as a callback that receives a SQLiteDatabase, whether any event row exists for a given
 * context. apply first looks up the context's id through EventStore.getContextId, then runs a
 * one-row probe query on the events table.
 */
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventChecker implements EventStore.Function {
    private EventStore templates;
    private EventContext contextKey;

    @Override
    public final Object apply(Object obj) {
        EventStore templates = this.templates;
        EventContext key = contextKey;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // A null id short-circuits to FALSE, so the events table is not queried for a context
        // without an id.
        Long contextId = EventStore.getContextId(db, key);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // True when at least one event belongs to the context
        return EventStore.withCursor(templates.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), Cursor::moveToNext);
    }

    public ContextEventChecker(EventStore templates, EventContext contextKey) {
        this.templates = templates;
        this.contextKey = contextKey;
    }
}
