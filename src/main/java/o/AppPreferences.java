/*
 * Wraps the app's private SharedPreferences file, which the constructor opens once and exposes
 * through a public field.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("ixrorixPrefs", Context.MODE_PRIVATE);
    }
}
