/*
 * Receives the result of binding one API client's service and passes it on to the controller that
 * connects the clients. The controller is held only weakly, so a result that arrives after the
 * controller is gone does nothing. The result is acted on under the controller's lock, and only
 * while checkInitialStep(manager, 0) holds. When countDownConnection then returns true, the
 * controller asks for its remote services.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import app.NullChecks;

import android.os.Looper;

import java.lang.ref.WeakReference;

final class ApiConnectionCallbacks implements ServiceBinding.Callback
{
    private final WeakReference activityRef;
    private final boolean enabled;
    private final ApiSpec apiSpec;
    
    public ApiConnectionCallbacks(final ConnectingController manager, final ApiSpec apiSpec, final boolean enabled) {
        this.activityRef = new WeakReference<>(manager);
        this.apiSpec = apiSpec;
        this.enabled = enabled;
    }
    
    @Override
    public final void onReportServiceBinding(final ConnectionResult connectionStatus) {
        final ConnectingController manager = (ConnectingController)this.activityRef.get();
        if (manager == null) {
            return;
        }
        // Throws unless the call runs on the looper of the controller's API client, because the
        // controller's state is read and changed below.
        NullChecks.checkState(Looper.myLooper() == ConnectingController.getApiClientState(manager).apiClient.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        ConnectingController.getLock(manager).lock();
        try {
            if (ConnectingController.checkInitialStep(manager, 0)) {
                if (!connectionStatus.isSuccess()) {
                    // Failure is recorded before countDownConnection, so it can affect that check; the lock
                    // is always released.
                    manager.recordResult(connectionStatus, this.apiSpec, this.enabled);
                }
                if (manager.countDownConnection()) {
                    manager.getRemoteServices();
                }
            }
        }
        finally {
            ConnectingController.getLock(manager).unlock();
        }
    }
    
    /**
     * Static accessor that lets other code read the flag fixed at construction.
     */
    static boolean isEnabled(final ApiConnectionCallbacks transform) {
        return transform.enabled;
    }
}
