/*
 * Wraps one boolean read from shared preferences in a Callable: each call() reads the key again
 * and returns the stored default when the key is absent.
 */
package o;

import android.content.SharedPreferences;
import java.util.concurrent.Callable;

/**
 * Reads one boolean flag from shared preferences, falling back to the given default.
 */
final class BooleanFlagLookup implements Callable<Boolean> {
    private final SharedPreferences preferences;
    private final String key;
    private final Boolean defaultValue;

    BooleanFlagLookup(SharedPreferences preferences, String key, Boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Boolean call() {
        // The default is unboxed before getBoolean runs, so a null defaultValue throws
        // NullPointerException on every call, even when the key is present.
        return Boolean.valueOf(this.preferences.getBoolean(this.key, this.defaultValue.booleanValue()));
    }
}
