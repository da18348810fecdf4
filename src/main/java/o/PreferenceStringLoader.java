/*
 * Defers one SharedPreferences string read as a Callable; call returns the value stored under key,
 * or defaultValue if none is stored.
 */
package o;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceStringLoader implements Callable<String> {
	private final SharedPreferences prefs;
	private final String key;
	private final String defaultValue;

	public PreferenceStringLoader(SharedPreferences p, String k, String v) {
		prefs = p;
		key = k;
		defaultValue = v;
	}

	@Override
	public final String call() {
		return prefs.getString(key, defaultValue);
	}
}
