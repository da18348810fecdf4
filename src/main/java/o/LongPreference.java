/*
 * Reads the long from the store's SharedPreferences on the first get and keeps it in memory. After
 * that, get never reads the preferences again, so changes written by other code are not seen. set
 * writes through and refreshes the cache.
 */
package o;

import android.content.SharedPreferences;

/** A long setting in the measurement runtime's preferences, read once and then cached. */
final class LongPreference {
    private final PreferenceStore store;
    private final String key;
    private final long defaultValue;
    private boolean loaded;
    private long value;

    LongPreference(PreferenceStore store, String key, long defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    final long get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    final void set(long newValue) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putLong(this.key, newValue);
        // apply writes in the background. The cache is updated right away, so get returns the new
        // value even before the write finishes.
        edit.apply();
        this.value = newValue;
        this.loaded = true;
    }
}
