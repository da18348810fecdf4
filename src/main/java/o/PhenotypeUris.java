/*
 * Builds a content Uri under the com.google.android.gms.phenotype authority for the measurement
 * package and caches it in a static map guarded by the class lock.
 */
package o;

import androidx.collection.ArrayMap;
import android.net.Uri;

public final class PhenotypeUris {
    private static final ArrayMap cache = new ArrayMap<>();

    /**
     * Each call returns the Uri for the fixed measurement package; the first call parses and
     * stores it, and later calls return the stored instance.
     */
    public static Uri getUriForPackage(String str) {
        Uri uri;
        synchronized (PhenotypeUris.class) {
            ArrayMap uriCache = cache;
            Uri uri2 = (Uri) uriCache.get("com.google.android.gms.measurement");
            if (uri2 != null) {
                return uri2;
            }
            // Uri.encode escapes the package name before it is appended as the path.
            uri = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
            uriCache.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
