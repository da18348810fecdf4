/*
 * Keeps two listener lists, each guarded by its own lock. A dispatch copies its list under that
 * lock, then walks the copy with no lock held. Before each listener it checks again that callbacks
 * are enabled and that the listener is still registered, so a listener may register or unregister
 * others during its own call without a ConcurrentModificationException.
 */
package o;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;

/**
 * Hands an API client's connection events to its registered listeners. Events pass only while
 * callbacks are enabled; the client enables them before it connects and disables them once a
 * connection attempt has ended.
 */
final class ClientEventManager {
    /**
     * The contains check in the register methods keeps each listener here at most once, so it is
     * called once per event however often it registers.
     */
    private final ArrayList connectionListeners = new ArrayList();
    private final ArrayList failureListeners = new ArrayList();
    private final EventStateSource state;
    /**
     * Volatile, so a change made by enableCallbacks or disableCallbacks on one thread is seen by a
     * dispatch loop running on another.
     */
    private volatile boolean enabled = false;

    ClientEventManager(Looper looper, EventStateSource state) {
        this.state = state;
    }

    final void enableCallbacks() {
        this.enabled = true;
    }

    final void disableCallbacks() {
        this.enabled = false;
    }

    final void registerConnectionListener(ApiClient.ConnectionListener listener) {
        synchronized (this.connectionListeners) {
            if (!this.connectionListeners.contains(listener)) {
                this.connectionListeners.add(listener);
            }
        }
    }

    final void registerFailureListener(ApiClient.FailureListener listener) {
        synchronized (this.failureListeners) {
            if (!this.failureListeners.contains(listener)) {
                this.failureListeners.add(listener);
            }
        }
    }

    final void unregisterFailureListener(ApiClient.FailureListener listener) {
        synchronized (this.failureListeners) {
            // Removing a listener that is not registered leaves the list unchanged.
            this.failureListeners.remove(listener);
        }
    }

    /** Each listener still registered hears of the connection while the client stays connected. */
    final void onConnected(Bundle bundle) {
        ArrayList listeners;
        synchronized (this.connectionListeners) {
            // The copy is taken before any listener runs, so a listener added during this dispatch
            // waits for the next event.
            listeners = new ArrayList(this.connectionListeners);
        }
        for (Object listener : listeners) {
            // Checked before every listener, so disabling callbacks or losing the connection
            // partway through skips all remaining listeners.
            if (!this.enabled || !this.state.isConnected()) {
                return;
            }
            boolean registered;
            synchronized (this.connectionListeners) {
                // A listener removed by an earlier callback in this same loop is skipped even
                // though the copy still holds it.
                registered = this.connectionListeners.contains(listener);
            }
            if (registered) {
                ((ApiClient.ConnectionListener) listener).onBundle(bundle);
            }
        }
    }

    final void onConnectionSuspended(int cause) {
        ArrayList listeners;
        synchronized (this.connectionListeners) {
            listeners = new ArrayList(this.connectionListeners);
        }
        for (Object listener : listeners) {
            // Unlike onConnected, only the enabled flag is checked here; the state source is not
            // asked.
            if (!this.enabled) {
                return;
            }
            boolean registered;
            synchronized (this.connectionListeners) {
                registered = this.connectionListeners.contains(listener);
            }
            if (registered) {
                ((ApiClient.ConnectionListener) listener).onConnectionSuspended(cause);
            }
        }
    }

    final void onConnectionFailed(ConnectionResult result) {
        ArrayList listeners;
        synchronized (this.failureListeners) {
            listeners = new ArrayList(this.failureListeners);
        }
        for (Object listener : listeners) {
            if (!this.enabled) {
                return;
            }
            boolean registered;
            synchronized (this.failureListeners) {
                registered = this.failureListeners.contains(listener);
            }
            if (registered) {
                ((ApiClient.FailureListener) listener).onConnectionFailed(result);
            }
        }
    }
}
