/*
 * Rebuilds a LocationReceiver from a safe-parcel. It reads the object header to learn where the
 * object ends, then reads tagged fields until that point and passes them to the constructor.
 * Fields the parcel lacks keep their defaults of zero or null.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class JoinThreadPoolCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop; the loop compares
        // dataPosition against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String tag = null;
        PendingIntent pendingIntent = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 1 is the int type, 2 the first binder, 3 the second binder, 4 the pending intent
            // and 6 the tag; any other id, such as 5, is skipped without failing, and a repeated
            // id keeps the last value read.
            if (fieldId == 1) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 6) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            tag = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    secondBinder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                firstBinder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // Confirms that reading stopped exactly at end and not past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationReceiver(type, firstBinder, secondBinder, pendingIntent, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationReceiver[i];
    }
}
