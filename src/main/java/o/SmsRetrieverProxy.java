/*
 * Binder proxy to a remote SMS retriever service; sendRequest writes a string and a callback
 * binder and issues transaction code 2.
 */
package o;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SmsRetrieverProxy extends LicenseException implements IInterface {
    SmsRetrieverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    public final void sendRequest(String str, IBiometricsEngine iBiometricsEngine) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelHelper.writeBinder(obtainRequestParcel, iBiometricsEngine);
        // Nothing is read back from the reply, and remote transport failures surface to the caller
        // as RemoteException.
        transactAndReadReply(2, obtainRequestParcel);
    }
}
