/*
 * Dispatches incoming binder transactions for a session manager listener by numeric code to
 * abstract callback methods that subclasses implement. Each known code reads its arguments from
 * the data parcel in a fixed order, calls the matching callback, and then writes a no-exception
 * marker to the reply. Codes 1 and 11 also write a result after that marker. Unknown codes return
 * false and leave the reply untouched.
 */
package o;

import app.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SessionEventsListenerStub extends BinderStub implements SessionEventsListener {
    public SessionEventsListenerStub() {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }

    @Override // o.BinderStub
    public final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                IObjectWrapper wrapper = getWrappedObject();
                // The status marker goes before the binder, so the caller reads the status first
                // and then the wrapped object.
                reply.writeNoException();
                ParcelHelper.writeBinder(reply, wrapper);
                break;
            case 2:
                onSessionStarting(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 3:
                onSessionStarted(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                break;
            case 4:
                onSessionStartFailed(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                break;
            case 5:
                onSessionEnding(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 6:
                onSessionEnded(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                break;
            case 7:
                onSessionResuming(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                break;
            case 8:
                // The resumed flag is read through ParcelHelper rather than directly from the
                // parcel.
                onSessionResumed(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelHelper.readBoolean(data));
                reply.writeNoException();
                break;
            case 9:
                onSessionResumeFailed(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                break;
            case 10:
                onSessionSuspended(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                break;
            case 11:
                onVersionRequested();
                reply.writeNoException();
                // Version code reported back to the caller
                reply.writeInt(12451009);
                break;
            default:
                // Nothing is written to the reply here; false tells the caller the code was not
                // handled.
                return false;
        }
        return true;
    }
}
