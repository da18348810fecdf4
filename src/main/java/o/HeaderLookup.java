/*
 * Two-level lookup: the URI's string form picks a per-URI map, then the key picks the value in it.
 * A null URI or an unknown URI gives null, and source and label do not change the result.
 */
package o;

import android.net.Uri;

import javax.annotation.Nullable;

public final class HeaderLookup {
    private final LookupMap<String, LookupMap<String, String>> headersByUri;

    @Nullable
    public final String getHeader(@Nullable Uri uri, @Nullable String source, @Nullable String label, String key) {
        LookupMap<String, String> headers;
        if (uri != null) {
            String uriString = uri.toString();
            headers = this.headersByUri.get(uriString);
        } else {
            headers = null;
        }
        if (headers == null) {
            return null;
        }
        // Concatenating onto an empty string yields a string equal to key.
        return headers.get("".concat(key));
    }

    HeaderLookup(LookupMap<String, LookupMap<String, String>> headersByUri) {
        this.headersByUri = headersByUri;
    }
}
