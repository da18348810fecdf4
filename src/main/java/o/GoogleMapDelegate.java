package o;

import android.os.IInterface;

/**
 * The remote map interface (com.google.android.gms.maps.internal.IGoogleMapDelegate) that a map
 * ready callback receives.
 */
public interface GoogleMapDelegate extends IInterface {
}
