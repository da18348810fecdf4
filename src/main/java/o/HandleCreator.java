/*
 * Rebuilds an IntentHandle from a parcel in SafeParcelable layout. The object header gives the end
 * position, and the loop reads fields by id: ids 1 and 2 as ints and id 3 as an Intent. Fields
 * missing from the parcel keep 0 or null.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class HandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int secondInt = 0;
        int firstInt = 0;

        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Fails if reading did not stop exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentHandle(firstInt, secondInt, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentHandle[size];
    }
}
