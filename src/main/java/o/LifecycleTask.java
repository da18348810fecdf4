/*
 * Brings a LifecycleCallback up to the state recorded by its LifecycleHost. Each stage the host
 * has reached triggers the matching callback, checked in order from onCreate to onDestroy.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleTask implements Runnable {
    final LifecycleHost session;
    final LifecycleCallback callback;
    final String key;

    @Override // java.lang.Runnable
    public final void run() {
        Bundle bundle;
        // Above 0, the callback gets the bundle saved under its key, or null when the host has no
        // saved state.
        if (LifecycleHost.getState(this.session) > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            if (LifecycleHost.getSavedState(this.session) != null) {
                bundle = LifecycleHost.getSavedState(this.session).getBundle(this.key);
            } else {
                bundle = null;
            }
            lifecycleCallback.onCreate(bundle);
        }
        if (LifecycleHost.getState(this.session) >= 2) {
            this.callback.onStart();
        }
        if (LifecycleHost.getState(this.session) >= 3) {
            this.callback.onResume();
        }
        // Stages are cumulative, so a host at state 5 delivers create, start, resume, stop and
        // destroy in that order.
        if (LifecycleHost.getState(this.session) >= 4) {
            this.callback.onStop();
        }
        if (LifecycleHost.getState(this.session) >= 5) {
            this.callback.onDestroy();
        }
    }

    LifecycleTask(LifecycleHost session, LifecycleCallback callback, String key) {
        this.session = session;
        this.callback = callback;
        this.key = key;
    }
}
