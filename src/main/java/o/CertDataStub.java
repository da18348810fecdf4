/*
 * Server-side Binder stub for the ICertData interface. asInterface returns the local CertData when
 * the binder lives in this process, otherwise it returns a CertDataProxy. dispatchTransaction
 * answers incoming calls by running the abstract getWrapper or getDataCode and writing the result
 * into the reply parcel.
 */
package o;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BinderStub implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder iBinder) {
        // queryLocalInterface gives a non-null result only for a binder in the same process, so a
        // remote binder falls through to the proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        return queryLocalInterface instanceof CertData ? (CertData) queryLocalInterface : new CertDataProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int value;
        // Code 1 returns the wrapper and code 2 returns the int; any other code returns false so
        // the caller can handle it.
        if (code == 1) {
            IObjectWrapper wrapper = getWrapper();
            // The exception header is written before the payload because the reader checks it
            // first.
            reply.writeNoException();
            ParcelHelper.writeBinder(reply, wrapper);
        } else if (code != 2) {
            return false;
        } else {
            value = getDataCode();
            reply.writeNoException();
            reply.writeInt(value);
        }
        return true;
    }
}
