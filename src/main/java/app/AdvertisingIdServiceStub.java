/*
 * Base for local binder objects that implement the advertising-ID service under its descriptor
 * string, plus a helper that turns any IBinder into that interface.
 */
package app;

import o.AdvertisingIdService;
import o.AdvertisingIdServiceProxy;
import o.InterfaceBinder;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends InterfaceBinder implements AdvertisingIdService {
    public AdvertisingIdServiceStub() {
        super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public static AdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // A binder living in this process returns itself as the interface; any other binder,
        // including a remote one, is wrapped in a new proxy.
        return local instanceof AdvertisingIdService ? (AdvertisingIdService) local : new AdvertisingIdServiceProxy(binder);
    }
}
