/*
 * Runnable that, when run, installs the stored event interceptor on the frontend reached through
 * the service's setSplashScreenMessageColor field.
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final EventInterceptorWrapper interceptor;

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventInterceptorWrapper eventInterceptorWrapper) {
        this.service = appMeasurementDynamiteService;
        this.interceptor = eventInterceptorWrapper;
    }

    @Override
    public final void run() {
        this.service.setSplashScreenMessageColor.getFrontend().setEventInterceptor(this.interceptor);
    }
}
