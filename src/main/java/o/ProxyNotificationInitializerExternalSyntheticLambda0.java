/*
 * Runnable that captures a service, a callback, two strings and a flag. When run, it forwards them
 * to dispatchDisplayHint on the object reached through the service's setSplashScreenMessageColor
 * field.
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ProxyNotificationInitializerExternalSyntheticLambda0 implements Runnable {
    final AppMeasurementDynamiteService service;
    final String text;
    final String otherText;
    final MeasurementCallback callback;
    final boolean flag;

    public ProxyNotificationInitializerExternalSyntheticLambda0(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementCallback measurementCallback, String str, String str2, boolean z) {
        this.service = appMeasurementDynamiteService;
        this.callback = measurementCallback;
        this.text = str;
        this.otherText = str2;
        this.flag = z;
    }

    public final void run() {
        // setAdapter() is called at run time, not in the constructor, so the call goes to whatever
        // object it returns when the task executes.
        this.service.setSplashScreenMessageColor.setAdapter().dispatchDisplayHint(this.callback, this.text, this.otherText, this.flag);
    }
}
