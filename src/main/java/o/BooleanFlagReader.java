/*
 * Reads a boolean flag from shared preferences through a lookup object and returns the caller's
 * default whenever loading throws.
 */
package o;

import android.content.SharedPreferences;
import android.util.Log;

public final class BooleanFlagReader extends FlagReader<Boolean> {
    public static Boolean getBooleanFlag(SharedPreferences sharedPreferences, String key, Boolean defaultValue) {
        try {
            return FlagValueLoader.load(new BooleanFlagLookup(sharedPreferences, key, defaultValue));
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            // String.valueOf turns a null message into the text "null", so the bare-prefix branch
            // runs only when the message is empty.
            Log.w("FlagDataUtils", message.length() != 0 ? "Flag value not available, returning default: ".concat(message) : new String("Flag value not available, returning default: "));
            return defaultValue;
        }
    }
}
