package o;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A bundle of string values kept in the measurement runtime's preferences as one JSON object.
 */
final class BundlePreference {
    private final PreferenceStore store;
    private final String key;

    BundlePreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    /** The stored bundle; empty when nothing or something unreadable is stored. */
    final Bundle read() {
        Bundle bundle = new Bundle();
        String stored = this.store.getPreferences().getString(this.key, null);
        if (stored == null) {
            return bundle;
        }
        try {
            JSONObject json = new JSONObject(stored);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                bundle.putString(name, json.getString(name));
            }
        } catch (JSONException e) {
            this.store.owner.getDateChangedListener().error().log("Error loading bundle from SharedPreferences", e);
        }
        return bundle;
    }
}
