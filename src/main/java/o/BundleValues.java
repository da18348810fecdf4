package o;

import android.os.Bundle;

/**
 * Puts a user property value into a bundle under "value", keeping its type: a Long or a Double
 * stays a number, anything else goes in as its text.
 */
final class BundleValues {
    private BundleValues() {
    }

    static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }
}
