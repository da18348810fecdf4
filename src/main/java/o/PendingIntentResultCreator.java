/*
 * Rebuilds a PendingIntentResult from a framed parcel. It reads tagged fields until the frame's
 * end: two ints, a PendingIntent and a string, skipping any other id. Fields that are absent keep
 * their defaults of 0 or null.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
        // Returns the end offset of the frame, which bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        PendingIntent pendingIntent = null;
        // Defaults stay in place when a field id never appears. For example, a parcel holding only
        // field 1 gives secondInt 0 and a null intent and text.
        int secondInt = 0;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                text = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the frame's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentResult(firstInt, secondInt, pendingIntent, text);
    }
}
