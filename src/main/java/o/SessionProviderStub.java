/*
 * Dispatches binder transactions for the cast session provider descriptor to abstract methods.
 * Codes 1 to 4 call wrapView with a string read from the request, then isActive, getMessage and
 * getStatus, and reply with the no-exception marker followed by each result. Code 4 ignores what
 * getStatus returns and writes a fixed integer. Any other code returns false to signal that it was
 * not handled.
 */
package o;

import app.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SessionProviderStub extends setY implements SessionStatusListener {
  public SessionProviderStub() {
    super("com.google.android.gms.cast.framework.ISessionProvider");
  }

  @Override
  public final boolean handleTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
    switch (code) {
      case 1:
        final IObjectWrapper sessionWrapper = wrapView(parcel.readString());
        // The no-exception marker must come before the payload, because the caller reads the reply
        // in that order.
        parcel2.writeNoException();
        ParcelHelper.writeBinder(parcel2, sessionWrapper);
        break;
      case 2:
        final boolean result = isActive();
        parcel2.writeNoException();
        ParcelHelper.writeBoolean(parcel2, result);
        break;
      case 3:
        final String category = getMessage();
        parcel2.writeNoException();
        parcel2.writeString(category);
        break;
      case 4:
        getStatus();
        parcel2.writeNoException();
        parcel2.writeInt(12451009);
        break;
      default:
        return false;
    }
    return true;
  }
}
