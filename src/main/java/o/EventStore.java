package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.TimeSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The store of events waiting to be sent, kept in an SQLite database. The row readers in this
 * package (EventRowHandler, ContextEventChecker, ClientMetricsReset) run as its functions.
 */
public final class EventStore {
    /**
     * The encoding of a stored payload whose row names none.
     */
    public static final EncodingName DEFAULT_ENCODING = new EncodingName("proto");

    final TimeSource clock;
    private final SQLiteOpenHelper helper;
    private final List<DroppedEvent> droppedEvents = new ArrayList<>();

    /**
     * A step that runs on a database or a cursor and gives a result.
     */
    public interface Function<T, U> {
        U apply(T input);
    }

    /**
     * Maps a cursor's rows into this store.
     */
    public interface CursorMapper {
        Object map(Object cursor);
    }

    public EventStore(SQLiteOpenHelper helper, TimeSource clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return this.helper.getWritableDatabase();
    }

    /**
     * Records events that were dropped, for the next metrics report.
     */
    public void addDroppedEvent(DroppedEvent event) {
        synchronized (this.droppedEvents) {
            this.droppedEvents.add(event);
        }
    }

    /**
     * The row id of the context in transport_contexts, or null when it has no row.
     */
    static Long getContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)}, null, null, null);
        return withCursor(cursor, (Cursor c) -> c.moveToNext() ? c.getLong(0) : null);
    }

    /**
     * Runs the function on the cursor and closes the cursor afterwards, also when it throws.
     */
    static <T> T withCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
