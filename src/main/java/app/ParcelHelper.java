package app;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    private static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();
    /** Read by some proxies before they write a boolean; its value is not used. */
    public static final int FLAGS = 0;

    private ParcelHelper() {
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true, while writeBoolean only stores 1 or 0.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean z) {
        parcel.writeInt(z ? 1 : 0);
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        // A null interface is written as a null binder.
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    /** Reads what writeParcelable wrote: 0 for null, else 1 and the object. */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Writes 0 for null, else 1 and the object. */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    /** A call's arguments must be read to the end: bytes left over mean the two sides disagree. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }
}
