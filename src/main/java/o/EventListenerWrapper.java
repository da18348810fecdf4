/*
 * Forwards every event it receives to remote.logEvent with the same origin, name, params and
 * timestamp. A RemoteException from that call is caught, not rethrown to the caller of onEvent,
 * and is logged as a warning when the service's setSplashScreenMessageColor field is set.
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerWrapper implements EventListener {

    public final MeasurementService remote;

    final AppMeasurementDynamiteService appMeasurementService;

    public EventListenerWrapper(AppMeasurementDynamiteService appMeasurementService,
            MeasurementService remote) {
        this.appMeasurementService = appMeasurementService;
        this.remote = remote;
    }

    @Override
    public final void onEvent(java.lang.String origin, java.lang.String name,
        android.os.Bundle params,
        long timeStamp) {
        try {
            this.remote.logEvent(origin, name, params, timeStamp);
        } catch (android.os.RemoteException e) {

            FirebaseAnalyticsEvent analytics = this.appMeasurementService.setSplashScreenMessageColor;
            // With setSplashScreenMessageColor null the failure leaves no trace.
            if (analytics != null) {
                analytics.getLogger().warn().log("Event listener threw exception", e);
            }
        }
    }
}
