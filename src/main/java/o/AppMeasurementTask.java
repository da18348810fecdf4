/*
 * Runnable that keeps a callback, a key and a value from construction and, when run, passes all
 * three to getDrawableState on the object reached through the service's
 * setSplashScreenMessageColor field.
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final MeasurementCallback configure;
    final String key;
    final String value;

    @Override
    public final void run() {
        // The field chain is resolved only when run executes, so it sees the service's state at
        // that time.
        this.service.setSplashScreenMessageColor.setAdapter().getDrawableState(this.configure, this.key, this.value);
    }

    public AppMeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementCallback measurementCallback, String str, String str2) {
        this.service = appMeasurementDynamiteService;
        this.configure = measurementCallback;
        this.key = str;
        this.value = str2;
    }
}
