/*
 * Runnable that captures a service, receiver, component and string. When run, it passes the last
 * three to setSplashScreenMessageColor on the object returned by setAdapter, which is reached
 * through the service's field of the same name.
 */
package app;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementCallTask implements Runnable {
    final AppMeasurementDynamiteService service;
    final MeasurementReceiver receiver;
    final MetaBiometricComponent component;
    final String value;

    @Override
    public final void run() {
        service.setSplashScreenMessageColor.setAdapter()
                .setSplashScreenMessageColor(receiver, component, value);
    }

    public MeasurementCallTask(AppMeasurementDynamiteService service, MeasurementReceiver receiver,
            MetaBiometricComponent component, String value) {
        this.service = service;
        this.receiver = receiver;
        this.component = component;
        this.value = value;
    }
}
