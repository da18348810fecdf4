/*
 * Passes each intercepted event unchanged to delegate.logEvent. A RemoteException from that call
 * stops here instead of reaching the caller of interceptEvent, and is logged as a warning through
 * the service's setSplashScreenMessageColor field.
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventInterceptorWrapper implements EventInterceptor {

    public final MeasurementService delegate;

    final AppMeasurementDynamiteService appMeasurementService;

    public EventInterceptorWrapper(AppMeasurementDynamiteService appMeasurementService,
            MeasurementService delegate) {
        this.appMeasurementService = appMeasurementService;
        this.delegate = delegate;
    }

    @Override
    public final void interceptEvent(java.lang.String origin, java.lang.String name,
            android.os.Bundle params, long timeStamp) {
        try {
            this.delegate.logEvent(origin, name, params, timeStamp);
        } catch (android.os.RemoteException e) {
            FirebaseAnalyticsEvent analytics = this.appMeasurementService.setSplashScreenMessageColor;
            // When that field is null the exception is dropped without any log entry.
            if (analytics != null) {
                analytics.getLogger().warn().log("Event interceptor threw exception", e);
            }
        }
    }
}
