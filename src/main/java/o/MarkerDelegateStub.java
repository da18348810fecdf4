package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BinderBase implements RemoteMarker {
    /**
     * A null binder gives null. Same-process binders return their local object directly, and
     * remote ones are wrapped in a proxy.
     */
    public static RemoteMarker asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (localInterface instanceof RemoteMarker) {
            return (RemoteMarker) localInterface;
        }
        return new RemoteMarkerProxy(binder);
    }

    protected MarkerDelegateStub() {
        super(null);
    }
}
