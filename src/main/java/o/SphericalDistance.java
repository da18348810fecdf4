/*
 * Stateless helper that computes the great-circle distance in metres between two map coordinates.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

public final class SphericalDistance {

    // Haversine distance in metres on a sphere of the mean Earth radius.
    public static double distanceBetween(LatLng from, LatLng to) {
        double radians = Math.toRadians(from.latitude);
        double radians2 = Math.toRadians(from.longitude);
        double radians3 = Math.toRadians(to.latitude);
        double radians4 = radians2 - Math.toRadians(to.longitude);
        double sin = Math.sin((radians - radians3) * 0.5d);
        double sin2 = Math.sin(radians4 * 0.5d);
        // For example, two points 1 degree of latitude apart on one meridian give sin(0.5°), and
        // 2·asin of that is 0.0174533 rad, which times 6371009 is about 111195 m.
        return Math.asin(Math.sqrt((sin * sin) + sin2 * sin2 * Math.cos(radians) * Math.cos(radians3))) * 2.0d * 6371009.0d;
    }
}
