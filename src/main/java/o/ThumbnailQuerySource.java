package o;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the thumbnail of a media Uri: a cursor whose first column is the thumbnail's path.
 */
interface ThumbnailQuerySource {
    Cursor query(Uri uri);
}
