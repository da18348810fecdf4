package o;

import android.os.Bundle;
import android.os.IBinder;

/**
 * The callback that a measurement task hands to the service: the service's answer arrives
 * through Vj_ or onResult, a failed call hands null to offerBundle. All three end in
 * offerBundle, which the receiving side implements.
 */
public abstract class resolveFriendly implements BundleCallback {
    @Override
    public abstract void offerBundle(Bundle bundle);

    public final void Vj_(Bundle bundle) {
        offerBundle(bundle);
    }

    @Override
    public final void onResult(Bundle bundle) {
        offerBundle(bundle);
    }

    /** A local callback: there is no binder behind it. */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
