/*
 * Filters a cursor-backed list. performFiltering runs the client's query off the main thread and
 * returns its cursor with the row count. publishResults then gives that cursor to the client.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

/**
 * Filters a cursor-backed adapter: the query runs on the filter's background thread through the
 * client, and the resulting cursor replaces the client's one on the main thread.
 */
class CursorFilter extends Filter {
    interface Client {
        Cursor getCursor();

        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor runQueryOnBackgroundThread(CharSequence constraint);
    }

    final Client client;

    CursorFilter(Client client) {
        this.client = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return this.client.convertToString((Cursor) resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = this.client.runQueryOnBackgroundThread(constraint);
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            // A null cursor counts as zero rows with no values, and publishResults ignores it, so
            // the client keeps its current cursor.
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor current = this.client.getCursor();
        // The identity check skips handing the client the cursor it already holds.
        if (results.values != null && results.values != current) {
            this.client.changeCursor((Cursor) results.values);
        }
    }
}
