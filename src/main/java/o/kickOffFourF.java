/*
 * Proxy for the remote IGoogleCertificatesApi interface, named by the descriptor passed to the
 * base constructor. Each method gets a request parcel from zza, writes its arguments in order,
 * sends it through zzB under its transaction code and reads the result from the reply parcel.
 * Codes 5 and 7 answer a boolean, while 6 and 8 answer a GoogleCertificatesLookupResponse built by
 * its CREATOR. Each reply is recycled once its value has been read.
 */
package o;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class kickOffFourF extends sendDeviceInfo implements onWindowSystemUiVisibilityChanged {
    @Override // o.onWindowSystemUiVisibilityChanged
    public final boolean dispatchDisplayHint() throws RemoteException {
        // Code 7 carries no arguments beyond what zza puts in the parcel.
        Parcel reply = zzB(7, zza());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override // o.onWindowSystemUiVisibilityChanged
    public final GoogleCertificatesLookupResponse setSplashScreenMessageColor(IDynamicLinksServiceStubProxy proxy) throws RemoteException {
        Parcel data = zza();
        ParcelHelper.writeParcelable(data, proxy);
        Parcel reply = zzB(8, data);
        GoogleCertificatesLookupResponse analytics1 = (GoogleCertificatesLookupResponse) ParcelHelper.createParcelable(reply, GoogleCertificatesLookupResponse.CREATOR);
        reply.recycle();
        return analytics1;
    }

    @Override // o.onWindowSystemUiVisibilityChanged
    public final boolean getDrawableState(AndroidHelper1 androidHelper1, IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = zza();
        // The argument order must match what the receiving side reads: the parcelable first, then
        // the wrapper as a binder.
        ParcelHelper.writeParcelable(data, androidHelper1);
        ParcelHelper.writeBinder(data, objectWrapper);
        Parcel reply = zzB(5, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override // o.onWindowSystemUiVisibilityChanged
    public final GoogleCertificatesLookupResponse cancel(IDynamicLinksServiceStubProxy proxy) throws RemoteException {
        Parcel data = zza();
        ParcelHelper.writeParcelable(data, proxy);
        Parcel reply = zzB(6, data);
        GoogleCertificatesLookupResponse analytics1 = (GoogleCertificatesLookupResponse) ParcelHelper.createParcelable(reply, GoogleCertificatesLookupResponse.CREATOR);
        reply.recycle();
        return analytics1;
    }

    kickOffFourF(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
