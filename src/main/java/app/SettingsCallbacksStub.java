/*
 * Binder stub registered under the ISettingsCallbacks descriptor. It handles only transaction code
 * 1: it reads a LocationSettingsResult, checks that no data remains and passes the result to
 * onSettingsResult. Any other code returns false.
 */
package app;

import com.google.android.gms.location.LocationSettingsResult;
import o.BinderStub;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SettingsCallbacksStub extends BinderStub implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        LocationSettingsResult result = ParcelHelper.createParcelable(data, LocationSettingsResult.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onSettingsResult(result);
        return true;
    }
}
