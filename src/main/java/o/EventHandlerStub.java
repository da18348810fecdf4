/*
 * Receives binder transactions for an event-handler interface and turns them into calls on the
 * subclass's onEvent and getHandlerId.
 */
package o;

import app.BaseBinder;
import app.ParcelHelper;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends BaseBinder implements EventHandlerProxy {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads two strings, a bundle and a long in that order, which must match the order
        // the sender wrote them in.
        if (code == 1) {
            String readString = data.readString();
            String readString2 = data.readString();
            Bundle bundle = (Bundle) ParcelHelper.createParcelable(data, Bundle.CREATOR);
            long readLong = data.readLong();
            ParcelHelper.enforceNoDataAvail(data);
            onEvent(readString, readString2, bundle, readLong);
            reply.writeNoException();
        } else if (code == 2) {
            // Code 2 replies with the no-exception marker followed by the handler id.
            int handlerId = getHandlerId();
            reply.writeNoException();
            reply.writeInt(handlerId);
        } else {
            // Any other code returns false and is left unhandled.
            return false;
        }
        return true;
    }
}
