package o;

import android.os.Bundle;

/**
 * The bundle future under the name the analytics client uses: a task hands it one Bundle and the
 * caller waits for it, up to a timeout, then reads the typed value out of it.
 */
public final class ResultWaiter extends BundleFuture {
    public static Object getResult(Bundle bundle, Class type) {
        return castBundleValue(bundle, type);
    }

    public final Bundle getBundle(long timeoutMs) {
        return awaitBundle(timeoutMs);
    }

    public final String getString(long timeoutMs) {
        return awaitString(timeoutMs);
    }

    public final Long getLong(long timeoutMs) {
        return awaitLong(timeoutMs);
    }
}
