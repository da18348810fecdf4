/*
 * Client-side proxy that sends location calls over a binder to the service named by the interface
 * descriptor. Each method fills a parcel from obtainRequestParcel with its arguments in a fixed
 * order and sends it under a fixed transaction code. Only getLastLocationLegacy reads a reply; the
 * others use transactNoReply.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationServiceProxy extends BinderProxyBase implements LocationManagerService {
    LocationServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void requestLocation(LocationQuery query, LocationResultCallback callback) throws RemoteException {
        // The service reads fields in write order, so for code 82 the query must come before the
        // callback binder.
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, query);
        ParcelHelper.writeBinder(data, callback);
        transactNoReply(82, data);
    }

    @Override
    public final Location getLastLocationLegacy() throws RemoteException {
        // Code 7 answers in a reply parcel, which is recycled only after the Location has been
        // read from it.
        Parcel reply = transactForResult(7, obtainRequestParcel());
        Location location = (Location) ParcelHelper.createParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void checkSettings(SettingsQuery query, SettingsCallback callback, String str) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, query);
        ParcelHelper.writeBinder(data, callback);
        // The str argument is not sent; null always fills this third slot.
        data.writeString(null);
        transactNoReply(63, data);
    }

    @Override
    public final void unregisterLocationReceiver(LocationReceiver receiver, StatusCallback callback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // Unregister (89) and register (88) both put the receiver first; register adds the
        // LocationRequest before the callback binder.
        ParcelHelper.writeParcelable(data, receiver);
        ParcelHelper.writeBinder(data, callback);
        transactNoReply(89, data);
    }

    @Override
    public final void updateLocation(LocationUpdateData updateData) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, updateData);
        transactNoReply(59, data);
    }

    @Override
    public final void registerLocationReceiver(LocationReceiver receiver, com.google.android.gms.location.LocationRequest locationRequest, StatusCallback callback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, receiver);
        ParcelHelper.writeParcelable(data, locationRequest);
        ParcelHelper.writeBinder(data, callback);
        transactNoReply(88, data);
    }

    @Override
    public final void requestLocationToReceiver(LocationQuery query, LocationReceiver receiver) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, query);
        ParcelHelper.writeParcelable(data, receiver);
        transactNoReply(90, data);
    }
}
