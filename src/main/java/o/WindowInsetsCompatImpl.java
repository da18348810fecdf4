package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Play services' location listener across the binder (descriptor
 * com.google.android.gms.location.ILocationListener): code 1 hands a new location, code 2 has no
 * data (AnalyticsLibraryDataDumpInternalUseSFTPConnection is the receiving stub).
 */
public interface WindowInsetsCompatImpl extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;

    void getDrawableState() throws RemoteException;
}
