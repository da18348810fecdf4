/*
 * Reads a string flag from SharedPreferences through the loader classes. If loading throws, it
 * logs a warning and returns the given default instead of rethrowing.
 */
package app;

import android.content.SharedPreferences;
import android.util.Log;

import o.FlagReader;
import o.FlagValueLoader;
import o.PreferenceStringLoader;

public final class StringFlag extends FlagReader<String> {
    public static String getFlagValue(final SharedPreferences sharedPreferences, final String key, final String defaultValue) {
        try {
            return FlagValueLoader.load(new PreferenceStringLoader(sharedPreferences, key, defaultValue));
        }
        catch (Exception ex) {
            // String.valueOf turns a null message into the text "null", so the length check below
            // only catches an empty message.
            final String value = String.valueOf(ex.getMessage());
            String concat;
            if (value.length() != 0) {
                concat = "Flag value not available, returning default: ".concat(value);
            }
            else {
                concat = new String("Flag value not available, returning default: ");
            }
            Log.w("FlagDataUtils", concat);
            return defaultValue;
        }
    }
}
