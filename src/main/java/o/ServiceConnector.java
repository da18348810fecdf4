package o;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The measurement runtime's view of Play services: whether it is usable at a version and which
 * version is installed; hands on to Play services' own availability check.
 */
final class ServiceConnector {
    final FirebaseAnalyticsEvent owner;

    ServiceConnector(FirebaseAnalyticsEvent owner) {
        this.owner = owner;
    }

    /** 0 when Play services is usable at minApkVersion or later. */
    final int checkAvailability(int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.owner.getContext(), minApkVersion);
    }

    final int getVersion() {
        return GoogleApiAvailabilityLight.getInstance().getApkVersion(this.owner.getContext());
    }
}
