/*
 * A Binder that is its own IInterface: it attaches itself under the given descriptor, and asBinder
 * returns itself. onTransact routes incoming calls and hands them to dispatchTransaction, which
 * subclasses override.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;

public class BaseBinder extends android.os.Binder implements IInterface {
    protected BaseBinder(String descriptor) {
        this.attachInterface(this, descriptor);
    }


    @Override
    public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                              int flags) throws android.os.RemoteException {
        // 16777215 is 0x00FFFFFF, the end of Binder's user transaction range. Higher codes go to
        // the framework first, and if it does not handle them they still fall through to
        // dispatchTransaction; lower codes must carry the interface token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, data, reply, flags);
    }

    protected boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply,
                                          int flags) throws android.os.RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
