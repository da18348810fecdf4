/*
 * Receiving side of the location-listener Binder interface. asInterface turns an IBinder into a
 * WindowInsetsCompatImpl, and dispatchTransaction turns incoming transaction codes into calls on
 * that interface's methods, which a subclass must supply.
 */
package o;

import app.ParcelHelper;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AnalyticsLibraryDataDumpInternalUseSFTPConnection extends BinderStub implements WindowInsetsCompatImpl {
    public AnalyticsLibraryDataDumpInternalUseSFTPConnection() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static WindowInsetsCompatImpl asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        // A listener living in the same process is returned as is, and any other binder is wrapped
        // in a createSyntheticFid proxy.
        if (queryLocalInterface instanceof WindowInsetsCompatImpl) {
            return (WindowInsetsCompatImpl) queryLocalInterface;
        }
        return new createSyntheticFid(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            Location location = (Location) ParcelHelper.createParcelable(parcel, Location.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onLocationChanged(location);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            getDrawableState();
            return true;
        }
    }
}
