package o;

import android.os.IInterface;

/**
 * The remote Street View panorama that OnStreetViewPanoramaReadyCallback receives, under
 * com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate. No caller reads a member of it.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
}
