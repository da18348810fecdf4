/*
 * Client-side binder proxy for the Cast ICastService interface, binding the given IBinder to that
 * interface descriptor.
 */
package o;

import app.BinderProxyBase;

import android.os.IBinder;

public final class RemoteActionCompatParcelizer extends BinderProxyBase implements ICastService {
    RemoteActionCompatParcelizer(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }
}
