/*
 * Keeps instances in a static map guarded by the class lock. cancel looks up a cached instance and
 * otherwise runs its creation step with disk reads permitted. getObbDir walks the stored instances
 * and empties the map.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class parseOs implements getSettingsSync {
    private static final Map instances = new getDataCollectionStatus<>();
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private SharedPreferences preferences;

    static parseOs cancel(Context context, String name, Runnable runnable) {
        if (computeReflected.dispatchDisplayHint()) {
            throw null;
        }
        synchronized (parseOs.class) {
            // The lookup uses null as its key, so every call shares one cached entry whatever name
            // is passed.
            parseOs instance = (parseOs) instances.get(null);
            if (instance != null) {
                return instance;
            }
            // The previous thread policy is saved and restored in finally, so disk reads are
            // allowed only for the creation step.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }

    static void getObbDir() {
        synchronized (parseOs.class) {
            Iterator iterator = instances.values().iterator();
            if (iterator.hasNext()) {
                parseOs instance = (parseOs) iterator.next();
                SharedPreferences preferences = instance.preferences;
                SharedPreferences.OnSharedPreferenceChangeListener listener = instance.listener;
                throw null;
            }
            instances.clear();
        }
    }

    @Override
    public final Object cancel(String key) {
        throw null;
    }
}
