package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the cast device controller interface. Each call writes its arguments into a
 * request parcel and sends it with a fixed transaction code. The argument order and the codes must
 * match the remote side.
 */
public final class CastDeviceController extends CastDevice implements onSupportNavigateUp {
    CastDeviceController(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    @Override // o.onSupportNavigateUp
    public final void getObbDir() throws RemoteException {
        // Code 1 carries no arguments of its own.
        Tb_(1, SY_());
    }

    @Override // o.onSupportNavigateUp
    public final void getObbDir(String str) throws RemoteException {
        Parcel obtainRequestParcel = SY_();
        obtainRequestParcel.writeString(str);
        Tb_(5, obtainRequestParcel);
    }

    @Override // o.onSupportNavigateUp
    public final void getObbDir(boolean z, double d, boolean z2) throws RemoteException {
        Parcel obtainRequestParcel = SY_();
        // Booleans go through isDaemon.Tv_; code 8 expects the order boolean, double, boolean.
        isDaemon.Tv_(obtainRequestParcel, z);
        obtainRequestParcel.writeDouble(d);
        isDaemon.Tv_(obtainRequestParcel, z2);
        Tb_(8, obtainRequestParcel);
    }

    @Override // o.onSupportNavigateUp
    public final void setSplashScreenMessageColor(String str, String str2, long j) throws RemoteException {
        Parcel obtainRequestParcel = SY_();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        // Code 9 expects the order: two strings, then the long.
        obtainRequestParcel.writeLong(j);
        Tb_(9, obtainRequestParcel);
    }

    @Override // o.onSupportNavigateUp
    public final void dispatchDisplayHint(String str) throws RemoteException {
        Parcel obtainRequestParcel = SY_();
        obtainRequestParcel.writeString(str);
        Tb_(11, obtainRequestParcel);
    }

    @Override // o.onSupportNavigateUp
    public final void setSplashScreenMessageColor(String str) throws RemoteException {
        Parcel obtainRequestParcel = SY_();
        obtainRequestParcel.writeString(str);
        Tb_(12, obtainRequestParcel);
    }

    @Override // o.onSupportNavigateUp
    public final void setSplashScreenMessageColor(String str, r8lambda4s8CoJuYX6GniCnSQ9blvx0UAE options) throws RemoteException {
        Parcel obtainRequestParcel = SY_();
        obtainRequestParcel.writeString(str);
        // The options object is written after the string, through isDaemon.Ty_.
        isDaemon.Ty_(obtainRequestParcel, options);
        Tb_(13, obtainRequestParcel);
    }

    @Override // o.onSupportNavigateUp
    public final void setSplashScreenMessageColor(String str, String str2, zzfj joinOptions) throws RemoteException {
        Parcel obtainRequestParcel = SY_();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        isDaemon.Ty_(obtainRequestParcel, joinOptions);
        Tb_(14, obtainRequestParcel);
    }
}
