/*
 * Caches one boolean kept in the SharedPreferences of a PreferenceStore. The first read loads it,
 * or the default when the key is absent, and later reads return the cached value.
 */
package o;

import app.NullChecks;

import android.content.SharedPreferences;

public final class BooleanPreference
{
    private final boolean defaultValue;
    private final String key;
    private boolean loaded;
    private boolean value;
    final PreferenceStore store;
    
    public BooleanPreference(final PreferenceStore store, final String key, final boolean defaultValue) {
        super();
        this.store = store;
        NullChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    /**
     * Writes with apply and updates the cached value. loaded is left as it is, so a first getValue
     * after this still reads from storage once.
     */
    public final void setValue(final boolean newValue) {
        final SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putBoolean(this.key, newValue);
        edit.apply();
        this.value = newValue;
    }
    
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    /** The stored flag, under the name the runtime uses. */
    public final boolean get() {
        return getValue();
    }

    /** Stores the flag, under the name the runtime uses. */
    public final void set(final boolean newValue) {
        setValue(newValue);
    }
}
