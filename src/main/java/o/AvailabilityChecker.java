package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Tells whether Play services is present at a version a client needs, and how an error can be
 * resolved; hands on to Play services' own availability check.
 */
public class AvailabilityChecker {
    private final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();

    /** Status of Play services for a client that needs at least minApkVersion; 0 when usable. */
    public int check(Context context, int minApkVersion) {
        return availability.isGooglePlayServicesAvailable(context, minApkVersion);
    }

    /** Same status as {@link #check}. */
    public int checkAvailability(Context context, int minApkVersion) {
        return check(context, minApkVersion);
    }

    /** Status of Play services at the version this program was built against. */
    public int dispatchDisplayHint(Context context) {
        return availability.isGooglePlayServicesAvailable(context);
    }

    /** The intent that resolves an error code, or null when none can. */
    public Intent getResolutionIntent(int errorCode) {
        return availability.getErrorResolutionIntent(errorCode);
    }

    /** The intent that resolves an error code, tagged with where it was asked for; or null. */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return availability.getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /**
     * Registers a receiver that tells listener once Play services is installed again; a refused
     * registration throws SecurityException.
     */
    public UpdateReceiver registerUpdateReceiver(Context context, Runnable listener) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        UpdateReceiver receiver = new UpdateReceiver(listener);
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        receiver.register(context);
        return receiver;
    }

    /** Clears the notifications that asked the user to fix Play services. */
    public void cancelAvailabilityErrorNotifications(Context context) {
        availability.cancelAvailabilityErrorNotifications(context);
    }

    /** Whether the error may only mean that Play services is being updated. */
    public boolean isUpdating(Context context, int errorCode) {
        return availability.isPlayServicesPossiblyUpdating(context, errorCode);
    }
}
