package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement engine's stored settings: one private preferences file, opened on first use.
 * BooleanPreference reads and writes its flag there.
 */
public class PreferenceStore {
    static final String FILE_NAME = "measurement.prefs";

    final Context context;
    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public final synchronized SharedPreferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = this.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return this.preferences;
    }
}
