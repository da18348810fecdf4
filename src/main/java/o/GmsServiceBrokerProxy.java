/*
 * A client-side Binder proxy that makes one blocking call to a remote broker. It packs a callbacks
 * binder and an optional request into a parcel, transacts, then checks the reply for a remote
 * exception.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class GmsServiceBrokerProxy implements AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionExceptionEncoder {
    private final IBinder remote;

    GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getObbDir(com.google.android.gms.common.internal.IGmsCallbacks callbacks, com.google.android.gms.common.internal.GetServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A null callbacks object is sent as a null binder instead of failing here.
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // The leading 1 or 0 tells the receiving side whether request fields follow in the
            // parcel.
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(46, data, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when the transaction or the reply check throws.
            reply.recycle();
            data.recycle();
        }
    }
}
