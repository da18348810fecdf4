package o;

import android.os.IBinder;

import app.BinderProxyBase;

/**
 * Binder proxy for a Street View panorama delegate that lives in another process.
 */
final class StreetViewPanoramaDelegateProxy extends BinderProxyBase implements StreetViewPanoramaDelegate {
    StreetViewPanoramaDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
