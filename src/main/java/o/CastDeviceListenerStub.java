/*
 * Unmarshals incoming Binder transactions for the cast device-controller listener interface and
 * dispatches each one to an abstract callback that a subclass implements. The interface descriptor
 * goes to the superclass constructor. handleTransact reads each code's arguments from the Parcel
 * and calls the matching handler. Codes 1 to 13 are handled and return true; any other code
 * returns false without reading data.
 */
package o;

import app.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CastDeviceListenerStub extends setY implements getDialogImageBackgroundColor {
    public CastDeviceListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    protected final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Within each case the reads must stay in this order, because Parcel values are read
        // sequentially and a reordered read would take the wrong bytes.
        switch (code) {
            case 1:
                setSplashScreenMessageColor(data.readInt());
                break;
            case 2:
                // Handlers share names but are overloads told apart by argument types; for
                // example, getDrawableState receives an int for code 3, two strings for code 5, a
                // string and byte array for code 6, and a device status for code 12.
                setSplashScreenMessageColor(ParcelHelper.createParcelable(data, CastApplicationMetadata.CREATOR), data.readString(), data.readString(), ParcelHelper.readBoolean(data));
                break;
            case 3:
                getDrawableState(data.readInt());
                break;
            case 4:
                dispatchDisplayHint(data.readString(), data.readDouble(), ParcelHelper.readBoolean(data));
                break;
            case 5:
                getDrawableState(data.readString(), data.readString());
                break;
            case 6:
                getDrawableState(data.readString(), data.createByteArray());
                break;
            case 7:
                cancel(data.readInt());
                break;
            case 8:
                getObbDir(data.readInt());
                break;
            case 9:
                dispatchDisplayHint(data.readInt());
                break;
            case 10:
                cancel(data.readString(), data.readLong(), data.readInt());
                break;
            case 11:
                cancel(data.readString(), data.readLong());
                break;
            case 12:
                getDrawableState(ParcelHelper.createParcelable(data, CastDeviceStatus.CREATOR));
                break;
            case 13:
                getObbDir(ParcelHelper.createParcelable(data, setSecure.CREATOR));
                break;
            default:
                return false;
        }
        return true;
    }
}
