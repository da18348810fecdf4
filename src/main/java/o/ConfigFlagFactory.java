package o;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where a group of configuration flags read their values: the configuration service's Uri for a
 * package, and the raw values received from it. That service is part of Play services and is not
 * present here, so no raw value arrives and every flag keeps its default.
 */
public class ConfigFlagFactory {
    final Uri uri;
    final Map<String, String> rawValues = new ConcurrentHashMap<String, String>();

    ConfigFlagFactory(Uri uri) {
        this.uri = uri;
    }

    /** The raw value received for the flag, or null. */
    final String rawValue(String name) {
        return rawValues.get(name);
    }
}
