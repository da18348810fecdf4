/*
 * Base for a client-side Binder proxy: a subclass gets a request Parcel from obtainRequestParcel,
 * already prefixed with the interface token, writes its arguments, and then passes it with a
 * transaction code to transactAndReadReply. That call blocks until the reply arrives and rethrows
 * any exception the remote side wrote into it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class LicenseException implements IInterface {
    private final String descriptor;
    private final IBinder binder;

    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final void transactAndReadReply(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags of 0 make this a two-way call that waits for the reply.
            this.binder.transact(code, parcel, obtain, 0);
            obtain.readException();
        } finally {
            // The request parcel is recycled here too, so a caller must not touch it after this
            // call, even when the call throws.
            parcel.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected LicenseException(IBinder remote, String interfaceName) {
        this.binder = remote;
        this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }
}
