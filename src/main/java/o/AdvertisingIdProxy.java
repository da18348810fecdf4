/*
 * Wraps a remote binder as a client proxy for the Google Play services advertising-ID interface.
 * Callers get a parcel stamped with the interface token, fill it, then pass it to
 * transactAndReadException, which sends it and returns the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdProxy implements IInterface {

   
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }


    /**
     * The request parcel is always recycled here. The returned reply belongs to the caller, except
     * on a RuntimeException, when it is recycled before rethrowing.
     */
    protected final Parcel transactAndReadException(int i, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, data, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return obtain;
    }


    protected AdvertisingIdProxy(IBinder binder, String s) {
        remote = binder;
        descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

}
