/*
 * Ties one network listener to a shared receiver looked up from the application context. Starting
 * adds the listener and registers the shared monitor if it is not yet registered. Stopping removes
 * the listener and unregisters once none remain, so the system registration follows the listener
 * count. Both steps lock the shared receiver, which keeps its list and registered flag consistent
 * across instances.
 */
package o;

import android.content.Context;

final class CallbackRegistration implements NetworkMonitor {
    private final Context context;
    private NetworkMonitor.Listener callback;

    CallbackRegistration(Context context2, NetworkMonitor.Listener listener) {
        // Storing the application context means onStart and onStop pass the same context to
        // SharedConnectivityReceiver.get.
        this.context = context2.getApplicationContext();
        this.callback = listener;
    }

    @Override // o.NetworkMonitor
    public final void onStart() {
        SharedConnectivityReceiver receiver = SharedConnectivityReceiver.get(this.context);
        NetworkMonitor.Listener listener = this.callback;
        synchronized (receiver) {
            receiver.listeners.add(listener);
            // Register with the system only once the first listener arrives.
            if (!receiver.registered && !receiver.listeners.isEmpty()) {
                // The flag takes register()'s result, so a failed registration stays false and the
                // next onStart tries again.
                receiver.registered = receiver.monitor.register();
            }
        }
    }

    @Override // o.NetworkMonitor
    public final void onStop() {
        SharedConnectivityReceiver receiver = SharedConnectivityReceiver.get(this.context);
        NetworkMonitor.Listener listener = this.callback;
        synchronized (receiver) {
            receiver.listeners.remove(listener);
            // Unregister once no listeners are left.
            if (receiver.registered && receiver.listeners.isEmpty()) {
                receiver.monitor.unregister();
                receiver.registered = false;
            }
        }
    }

    @Override // o.NetworkMonitor
    public final void onDestroy() {
    }
}
