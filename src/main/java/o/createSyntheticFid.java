package o;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.BinderProxyBase;
import app.ParcelHelper;

/**
 * Calls a location listener in another process: each call is one one-way transaction with the
 * codes that the receiving stub reads (1 with the location, 2 without data).
 */
final class createSyntheticFid extends BinderProxyBase implements WindowInsetsCompatImpl {
    createSyntheticFid(IBinder remote) {
        super(remote, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, location);
        transactNoReply(1, data);
    }

    @Override
    public final void getDrawableState() throws RemoteException {
        transactNoReply(2, obtainRequestParcel());
    }
}
