/*
 * Maps a cursor to the first column of its next row as a Long, or 0 when no row remains.
 */
package o;

import android.database.Cursor;

public final class FirstColumnLongReader implements CursorQueries.ResultMapper {
    public final Object map(Object obj) {
        Cursor cursor = (Cursor) obj;
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0);
    }
}
