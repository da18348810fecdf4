/*
 * Turns an IBinder into a ReferrerService. An in-process implementation registered under the
 * descriptor is returned as is; otherwise calls go through an InstallReferrerProxy wrapping the
 * binder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReferrerServiceStub extends BinderBase implements ReferrerService {
    public static ReferrerService asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        return localInterface instanceof ReferrerService ? (ReferrerService) localInterface : new InstallReferrerProxy(binder);
    }

    protected ReferrerServiceStub() {
        super(null);
    }
}
