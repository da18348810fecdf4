/*
 * Lazily creates one shared SharedPreferences instance and returns it to every caller.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider {
    private static SharedPreferences preferences;

    public static SharedPreferences getPreferences(Context context) throws Exception {
        SharedPreferences sharedPreferences;
        // Locking on the class object makes first creation happen on one thread only; if creation
        // throws, the field stays null and a later call tries again.
        synchronized (SharedPreferences.class) {
            if (preferences == null) {
                preferences = CrashlyticsFileMarker.createPreferences(new PreferencesOptions(context));
            }
            sharedPreferences = preferences;
        }
        return sharedPreferences;
    }
}
