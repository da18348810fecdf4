package o;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * MediaStore URI checks.
 */
final class MediaStoreUtils {
    private MediaStoreUtils() {
    }

    // A content URI of the MediaStore provider.
    static boolean isMediaStoreUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
