package o;

import com.google.android.gms.common.ConnectionResult;

import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Holds the manager only weakly, so a pending binding report cannot keep it alive; once it is
 * collected the report is dropped.
 */
final class DefaultSettingsJsonTransform implements ServiceBinding.Callback
{
    private final WeakReference activityRef;
    private final boolean enabled;
    private final ApiSpec apiSpec;
    
    public DefaultSettingsJsonTransform(final ConnectionManager manager, final ApiSpec apiSpec, final boolean enabled) {
        this.activityRef = new WeakReference<>(manager);
        this.apiSpec = apiSpec;
        this.enabled = enabled;
    }
    
    @Override
    public final void onReportServiceBinding(final ConnectionResult connectionStatus) {
        final ConnectionManager manager = (ConnectionManager)this.activityRef.get();
        if (manager == null) {
            return;
        }
        // Must run on the client's handler thread.
        StateChecks.checkState(Looper.myLooper() == ConnectionManager.getOwner(manager).client.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        ConnectionManager.getLock(manager).lock();
        try {
            if (ConnectionManager.access$3400(manager, 0)) {
                if (!connectionStatus.isSuccess()) {
                    // Failure is recorded before canProceed, so it can affect that check; the lock
                    // is always released.
                    manager.handleFailure(connectionStatus, this.apiSpec, this.enabled);
                }
                if (manager.canProceed()) {
                    manager.proceed();
                }
            }
        }
        finally {
            ConnectionManager.getLock(manager).unlock();
        }
    }
    
    static boolean isEnabled(final DefaultSettingsJsonTransform transform) {
        return transform.enabled;
    }
}
