package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PendingIntentResult[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String text = null;
        PendingIntent pendingIntent = null;
        // Any field that is absent keeps its default: 0 for the ints, null for the intent and the
        // text.
        int secondInt = 0;
        int firstInt = 0;
        // Fields may come in any order; unrecognised ids are skipped, so extra fields do not break
        // reading.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                text = ParcelReader.readString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        ParcelReader.checkEnd(parcel, end);
        return new PendingIntentResult(firstInt, secondInt, pendingIntent, text);
    }
}
