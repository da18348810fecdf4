/*
 * Fills a map given by the caller from a cursor. Each key is the long in column 0 and holds a set
 * of entries built from columns 1 and 2.
 */
package app;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class EntryGroupingMapper implements KeyValueStore.CursorMapper {
    private Map map;

    public EntryGroupingMapper(Map map) {
        this.map = map;
    }

    // Groups rows by the id in column 0.
    @Override
    public final Object map(Object obj) {
        Map map = this.map;
        Cursor cursor = (Cursor) obj;
        // Reads from the cursor's current position to its end. An empty cursor leaves the map
        // unchanged, and a key already present gets its rows added to the existing set.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            set.add(new KeyValueStore.Entry(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives in the map given to the constructor, not in the return value.
        return null;
    }
}
