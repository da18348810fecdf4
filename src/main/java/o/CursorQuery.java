/*
 * Declares one operation: querying a content Uri for a Cursor.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface CursorQuery {
    Cursor query(Uri uri);
}
