/*
 * Replays a host's lifecycle onto a newly attached LifecycleCallback, calling each callback step
 * the host has already passed, in order. The host's stage is read through
 * LifecycleHost.setSplashScreenMessageColor, and it is read again before every check rather than
 * cached once. A stage above zero triggers onCreate. Stages 2 through 5 add onStart, onResume,
 * onStop and onDestroy in turn. For example, stage 3 yields onCreate, onStart and onResume, and
 * nothing after that.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleDispatcher implements Runnable {
    final LifecycleHost owner;
    final LifecycleCallback callback;
    final String key;

    LifecycleDispatcher(LifecycleHost owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        LifecycleHost owner = this.owner;
        if (LifecycleHost.setSplashScreenMessageColor(owner) > 0) {
            LifecycleCallback callback = this.callback;
            Bundle bundle;
            // With no saved state, onCreate receives null. A Bundle without this key also returns
            // null from getBundle.
            if (LifecycleHost.getSavedState(owner) != null) {
                String key = this.key;
                bundle = LifecycleHost.getSavedState(owner).getBundle(key);
            } else {
                bundle = null;
            }
            callback.onCreate(bundle);
        }
        // Replay every later lifecycle step the owner has already reached.
        if (LifecycleHost.setSplashScreenMessageColor(this.owner) >= 2) {
            this.callback.onStart();
        }
        if (LifecycleHost.setSplashScreenMessageColor(this.owner) >= 3) {
            this.callback.onResume();
        }
        if (LifecycleHost.setSplashScreenMessageColor(this.owner) >= 4) {
            this.callback.onStop();
        }
        if (LifecycleHost.setSplashScreenMessageColor(this.owner) >= 5) {
            this.callback.onDestroy();
        }
    }
}
