/*
 * Wraps one string key in the store's SharedPreferences. get reads it on the first call only, and
 * set writes it through and refreshes the cache.
 */
package o;

import android.content.SharedPreferences;

/** A string setting in the measurement runtime's preferences, read once and then cached. */
final class StringPreference {
    private final PreferenceStore store;
    private final String key;
    /**
     * Needed apart from value because an absent key reads as null, and without the flag it would
     * be looked up again on every get.
     */
    private boolean loaded;
    private String value;

    StringPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    final String get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    final void set(String newValue) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putString(this.key, newValue);
        edit.apply();
        // apply saves to disk later, so setting the cache here lets get return newValue at once.
        this.value = newValue;
        this.loaded = true;
    }
}
