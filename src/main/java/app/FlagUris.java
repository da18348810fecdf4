package app;

import android.net.Uri;

/**
 * The configuration service's Uri for a package's flags.
 */
public final class FlagUris {
    private FlagUris() {
    }

    public static Uri getUriForPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
