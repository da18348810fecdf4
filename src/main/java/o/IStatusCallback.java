package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ParcelHelper;

import com.google.android.gms.common.api.Status;

/**
 * The status callback binder interface (com.google.android.gms.common.api.internal.IStatusCallback):
 * told the Status of a call the remote service ran.
 */
public interface IStatusCallback extends IInterface {
    void setSplashScreenMessageColor(Status status) throws RemoteException;

    /** The local side of the callback: reads the Status of transaction 1 and hands it on. */
    abstract class setSplashScreenMessageColor extends BinderStub implements IStatusCallback {
        public setSplashScreenMessageColor() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            setSplashScreenMessageColor(status);
            return true;
        }
    }
}
