/*
 * Parcelable holder for a remote message endpoint, backed either by a Messenger or by
 * binderWrapper. Every method uses the Messenger when it is set and binderWrapper otherwise;
 * equality and hash go by the underlying IBinder, so two holders of one binder compare equal.
 */
package o;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class CrashlyticsController8 implements Parcelable {
    public static final Creator<CrashlyticsController8> CREATOR = new BinderHolderCreator();
    Messenger dispatchDisplayHint;
    IMessengerCompat binderWrapper;

    /**
     * Objects built here always take the Messenger branch.
     */
    public CrashlyticsController8(IBinder iBinder) {
        this.dispatchDisplayHint = new Messenger(iBinder);
    }

    public final IBinder getBinder() {
        Messenger messenger = this.dispatchDisplayHint;
        if (messenger != null) {
            return messenger.getBinder();
        }
        return this.binderWrapper.asBinder();
    }

    public final void sendMessage(Message message) throws RemoteException {
        Messenger messenger = this.dispatchDisplayHint;
        if (messenger != null) {
            messenger.send(message);
        } else {
            this.binderWrapper.OF_(message);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any other type (caught as ClassCastException) counts as unequal.
        if (obj == null) {
            return false;
        }
        try {
            return getBinder().equals(((CrashlyticsController8) obj).getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Whichever branch is set, the parcel holds just one strong binder.
        Messenger messenger = this.dispatchDisplayHint;
        if (messenger != null) {
            parcel.writeStrongBinder(messenger.getBinder());
        } else {
            parcel.writeStrongBinder(this.binderWrapper.asBinder());
        }
    }
}
