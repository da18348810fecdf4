/*
 * Tracks one binding to an Android service and forwards its callbacks to every registered client
 * connection. bind sets the state to binding and asks the supervisor's tracker to bind with an
 * intent built from the config. If the request is accepted, it schedules message 1, keyed by the
 * config, after the supervisor's bind timeout. The connect and disconnect callbacks cancel that
 * message under the supervisor's lock, record the binder and component, notify each client and set
 * the state. unbind cancels the message and resets the state to 2.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class ServiceConnectionHolder implements ServiceConnection, ServiceBinding {
    // 1 = connected, 2 = disconnected, 3 = binding
    private int state = 2;
    private IBinder binder;
    /**
     * Keys are the client connections passed to add, remove and has; values are the connections
     * that receive forwarded callbacks, so a client can be represented by a different object.
     */
    private final Map connections;
    private boolean bound;
    final ServiceBindingSupervisor supervisor;
    private final ServiceConfig config;
    private ComponentName componentName;

    public ServiceConnectionHolder(ServiceBindingSupervisor connectionManager, ServiceConfig serviceConfig) {
        this.supervisor = connectionManager;
        this.config = serviceConfig;
        this.connections = new HashMap();
    }

    /**
     * The tag is not used; adding an existing key replaces the connection forwarded for it.
     */
    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String tag) {
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String tag) {
        this.connections.remove(serviceConnection);
    }

    public final boolean hasConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final void unbind(String tag) {
        ServiceConfig serviceConfig = this.config;
        // The pending message is cancelled first so it cannot fire for a binding that is being
        // dropped.
        ServiceBindingSupervisor.getHandler(this.supervisor).removeMessages(1, serviceConfig);
        ServiceBindingSupervisor connectionManager = this.supervisor;
        ServiceBindingSupervisor.getConnectionTracker(connectionManager).unbindService(ServiceBindingSupervisor.getContext(connectionManager), this);
        this.bound = false;
        this.state = 2;
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is reported to clients exactly like a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // All updates happen while the supervisor's lock is held, so any thread holding that lock
        // sees the binder, component and state change together.
        synchronized (ServiceBindingSupervisor.getLock(this.supervisor)) {
            ServiceBindingSupervisor.getHandler(this.supervisor).removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            // The state becomes 1 only after every client has been notified.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceBindingSupervisor.getLock(this.supervisor)) {
            ServiceBindingSupervisor.getHandler(this.supervisor).removeMessages(1, this.config);
            this.binder = null;
            // On disconnect the component name is still recorded; only the binder is cleared.
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final void bind(String tag, Executor executor) {
        this.state = 3;
        // From Android S on, the VM policy is relaxed to permit unsafe intent launches for this
        // bind call; the finally block restores the saved policy whether the bind succeeds, is
        // refused or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (ApiLevel.isAtLeastS()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceBindingSupervisor connectionManager = this.supervisor;
            // bound records only whether the tracker accepted the request; the actual connect or
            // disconnect arrives later through this object's callbacks.
            this.bound = ServiceBindingSupervisor.getConnectionTracker(connectionManager).bindService(ServiceBindingSupervisor.getContext(connectionManager), tag, this.config.buildIntent(ServiceBindingSupervisor.getContext(this.supervisor)), this, 4225, executor);
            if (this.bound) {
                Message obtainMessage = ServiceBindingSupervisor.getHandler(this.supervisor).obtainMessage(1, this.config);
                // Both connection callbacks remove this message, so it is delivered only if
                // neither arrives within the supervisor's delay.
                ServiceBindingSupervisor.getHandler(this.supervisor).sendMessageDelayed(obtainMessage, ServiceBindingSupervisor.getBindTimeoutMillis(this.supervisor));
                return;
            }
            // A refused bind resets the state to disconnected and still calls unbind; an
            // IllegalArgumentException from that call is ignored.
            this.state = 2;
            try {
                ServiceBindingSupervisor connectionManager2 = this.supervisor;
                ServiceBindingSupervisor.getConnectionTracker(connectionManager2).unbindService(ServiceBindingSupervisor.getContext(connectionManager2), this);
            } catch (IllegalArgumentException ignored) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    /**
     * Starts at 2 and returns to 2 after unbind, a refused bind or a disconnect.
     */
    public final int getState() {
        return this.state;
    }
}
