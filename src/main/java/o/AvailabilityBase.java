/*
 * Passes each Play services availability question to the shared GoogleApiAvailabilityLight
 * instance and returns its answer unchanged.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Availability checks and resolution intents for Google Play services, handed on to the served
 * GoogleApiAvailabilityLight.
 */
public class AvailabilityBase {
    /**
     * Fetched once per object at construction, and every method below reuses it.
     */
    private final GoogleApiAvailabilityLight light = GoogleApiAvailabilityLight.getInstance();

    public int getAvailabilityCode(Context context) {
        return this.light.isGooglePlayServicesAvailable(context);
    }

    /**
     * This overload asks whether the installed Play services is at least minVersion. The one above
     * checks against the version the library itself expects.
     */
    public int getAvailabilityCode(Context context, int minVersion) {
        return this.light.isGooglePlayServicesAvailable(context, minVersion);
    }

    public Intent getErrorResolutionIntent(Context context, int errorCode, String tag) {
        return this.light.getErrorResolutionIntent(context, errorCode, tag);
    }

    public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
        // requestCode is passed on for the PendingIntent that the library builds.
        return this.light.getErrorResolutionPendingIntent(context, errorCode, requestCode);
    }

    public boolean isUserResolvableError(int errorCode) {
        return this.light.isUserResolvableError(errorCode);
    }

    public String getErrorString(int errorCode) {
        return this.light.getErrorString(errorCode);
    }
}
