/*
 * Turns a binder into a MarkerDelegate, preferring an in-process implementation over a remote
 * proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BinderBase implements MarkerDelegate {
    public static MarkerDelegate asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        // When the binder lives in this process, its local object is returned directly; otherwise
        // calls go through a new proxy that wraps the binder.
        if (localInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) localInterface;
        }
        return new MarkerDelegateProxy(binder);
    }

    protected MarkerDelegateStub() {
        super(null);
    }
}
