/*
 * Client-side Binder proxy for the remote interface named by the descriptor passed to the
 * superclass. Each method obtains a request parcel, sends it under a fixed transaction code, reads
 * one value from the reply and recycles the reply before returning.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxyBase implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Code 1 selects the ID call; the reply parcel replaces the request reference, so only the
        // reply is recycled here.
        parcel = transactForResult(1, parcel);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel = transactForResult(6, parcel);
        boolean enabled = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final boolean setAdTrackingOptOut(boolean optOut) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The flag is written before the transaction so the remote side reads it as the sole
        // argument of code 2.
        ParcelHelper.writeBoolean(parcel, optOut);
        parcel = transactForResult(2, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }
}
