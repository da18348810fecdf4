package o;

import android.content.Context;

/**
 * Stand-in for the device's measurement service, a device service that this runtime does not
 * rebuild: it is never supported, so the runtime falls back to its own receiver and service.
 */
final class AdIdProvider {
    private AdIdProvider() {
    }

    static AdIdProvider forContext(Context context) {
        return new AdIdProvider();
    }

    final boolean isSupported() {
        return false;
    }
}
