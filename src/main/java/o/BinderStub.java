package o;

import android.os.Parcel;
import android.os.RemoteException;

import app.BaseBinder;

/**
 * Binder stub base of the Play services interfaces in this package: the same binder as
 * {@link BaseBinder}, whose onTransact checks the token and hands app codes to
 * dispatchTransaction. Stubs written against handleTransact get the codes from there.
 */
public class BinderStub extends BaseBinder {
    protected BinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransact(code, data, reply, flags);
    }

    protected boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
