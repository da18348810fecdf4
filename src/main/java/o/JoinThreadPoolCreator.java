package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a LocationReceiver from id-tagged fields; any field absent from the parcel keeps its
 * default of 0 or null.
 */
public final class JoinThreadPoolCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        int type = 0;
        String tag = null;
        PendingIntent pendingIntent = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        // Fields may come in any order; each header gives the id and size of the next field.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 1) {
                type = ParcelFieldReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        // Ids outside 1, 2, 3, 4 and 6 are skipped rather than rejected.
                        if (fieldId != 6) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            tag = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        pendingIntent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    secondBinder = ParcelFieldReader.readBinder(parcel, header);
                }
            } else {
                firstBinder = ParcelFieldReader.readBinder(parcel, header);
            }
        }
        // Confirms the loop stopped exactly at the object's end offset.
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new LocationReceiver(type, firstBinder, secondBinder, pendingIntent, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationReceiver[i];
    }
}
