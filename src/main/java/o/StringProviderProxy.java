/*
 * Wraps an IBinder as a StringProvider, passing the base class the interface descriptor string
 * that names the remote interface.
 */
package o;

import app.BinderProxyBase;

import android.os.IBinder;

public final class StringProviderProxy extends BinderProxyBase implements StringProvider {
    StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
