/*
 * Client-side binder proxy that forwards calls to the remote interface named in the constructor.
 * Every method follows the same steps: get a request parcel from the base class, write its
 * arguments in a fixed order, then hand the parcel to transactNoReply with a numeric transaction
 * code. Each method returns void, so any result from the remote side is not read here. Several
 * overloads share a method name but use different codes, so the code alone decides which remote
 * operation runs.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CastDeviceController extends BinderProxyBase implements ICastDeviceController {
    /**
     * The binder is stored by the base class together with the descriptor string that names the
     * remote interface these transactions target.
     */
    CastDeviceController(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    @Override // o.ICastDeviceController
    public final void getObbDir() throws RemoteException {
        // Code 1 sends a request parcel with no arguments written by this method.
        transactNoReply(1, obtainRequestParcel());
    }

    @Override // o.ICastDeviceController
    public final void getObbDir(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The remote side reads arguments in the order they are written, so the order of these
        // write calls must not change.
        obtainRequestParcel.writeString(str);
        transactNoReply(5, obtainRequestParcel);
    }

    @Override // o.ICastDeviceController
    public final void getObbDir(boolean z, double d, boolean z2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Booleans go through ParcelHelper rather than Parcel; the order is boolean, double,
        // boolean, and the reader must match it under code 8.
        ParcelHelper.writeBoolean(obtainRequestParcel, z);
        obtainRequestParcel.writeDouble(d);
        ParcelHelper.writeBoolean(obtainRequestParcel, z2);
        transactNoReply(8, obtainRequestParcel);
    }

    @Override // o.ICastDeviceController
    public final void setSplashScreenMessageColor(String str, String str2, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        // Two strings then a long under code 9; swapping the two strings would silently swap their
        // meaning on the remote side.
        obtainRequestParcel.writeLong(j);
        transactNoReply(9, obtainRequestParcel);
    }

    @Override // o.ICastDeviceController
    public final void dispatchDisplayHint(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        transactNoReply(11, obtainRequestParcel);
    }

    @Override // o.ICastDeviceController
    public final void setSplashScreenMessageColor(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        transactNoReply(12, obtainRequestParcel);
    }

    @Override // o.ICastDeviceController
    public final void setSplashScreenMessageColor(String str, com.google.android.gms.cast.LaunchOptions options) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        // The launch options object is written through ParcelHelper after the string, under code
        // 13.
        ParcelHelper.writeParcelable(obtainRequestParcel, options);
        transactNoReply(13, obtainRequestParcel);
    }

    @Override // o.ICastDeviceController
    public final void setSplashScreenMessageColor(String str, String str2, android.os.Parcelable joinOptions) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelHelper.writeParcelable(obtainRequestParcel, joinOptions);
        // This overload and the ones sent under codes 9, 12 and 13 share one name, so the
        // transaction code is what tells them apart.
        transactNoReply(14, obtainRequestParcel);
    }
}
