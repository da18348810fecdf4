/*
 * Passes one Bundle from a producer to a waiting thread. offerBundle stores it under the
 * AtomicReference's monitor and wakes the waiter. The await methods block up to a timeout, read
 * whatever is stored, and can cast its "r" entry.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public class BundleFuture extends BundleReceiver {
    private boolean ready;
    private final AtomicReference value = new AtomicReference();

    /**
     * Returns null when the bundle or its "r" entry is missing; a wrong type is logged and the
     * ClassCastException rethrown.
     */
    public static final Object castBundleValue(Bundle bundle, Class type) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return type.cast(value);
                } catch (ClassCastException ex) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), value.getClass().getCanonicalName()), ex);
                    throw ex;
                }
            }
        }
        return null;
    }

    public final Bundle awaitBundle(long timeoutMs) {
        synchronized (this.value) {
            // The ready flag skips the wait when the Bundle already arrived, so an early offer is
            // not missed. After a timeout the stored value is still read and may be null.
            if (!this.ready) {
                try {
                    this.value.wait(timeoutMs);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.value.get();
        }
    }

    @Override
    public final void offerBundle(Bundle bundle) {
        synchronized (this.value) {
            try {
                this.value.set(bundle);
                this.ready = true;
            } finally {
                this.value.notify();
            }
        }
    }

    public final String awaitString(long timeoutMs) {
        return (String) castBundleValue(awaitBundle(timeoutMs), String.class);
    }

    public final Long awaitLong(long timeoutMs) {
        return (Long) castBundleValue(awaitBundle(timeoutMs), Long.class);
    }
}
