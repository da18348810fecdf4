package o;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

/**
 * Hears how binding the service of one API's client went during step 0 of connecting. A failure
 * is recorded for that API; once every client has reported, the connection moves on.
 */
final class ApiConnectionCallbacks implements ServiceBinding.Callback {
    private final ConnectingController controller;
    private final ApiSpec api;
    private final boolean optional;

    ApiConnectionCallbacks(ConnectingController controller, ApiSpec api, boolean optional) {
        this.controller = controller;
        this.api = api;
        this.optional = optional;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        Lock lock = ConnectingController.getLock(this.controller);
        lock.lock();
        try {
            if (!ConnectingController.checkInitialStep(this.controller, 0)) {
                return;
            }
            if (!result.isSuccess()) {
                this.controller.recordResult(result, this.api, this.optional);
            }
            if (this.controller.countDownConnection()) {
                this.controller.getRemoteServices();
            }
        } finally {
            lock.unlock();
        }
    }
}
