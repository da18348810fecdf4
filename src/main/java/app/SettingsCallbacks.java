package app;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * The callback (com.google.android.gms.location.internal.ISettingsCallbacks) that receives the
 * result of a location settings check.
 */
public interface SettingsCallbacks extends IInterface {
    void onSettingsResult(LocationSettingsResult result) throws RemoteException;
}
