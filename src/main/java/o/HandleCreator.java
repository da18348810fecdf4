package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an IntentHandle from fields written with a header per field.
 */
public final class HandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops in the parcel.
        int end = ParcelReader.readObjectHeader(parcel);
        int secondInt = 0;
        int firstInt = 0;

        Intent intent = null;
        // Fields may arrive in any order. Unknown ids are skipped, and absent fields stay 0 or
        // null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Checks that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentHandle(firstInt, secondInt, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentHandle[size];
    }
}
