/*
 * Rebuilds a ParcelableRecord from a Parcel in SafeParcel format. It reads the object header to
 * find where the object ends, then reads fields by id up to that point: field 1 as an int, field 2
 * as a String, and any other field is skipped. A field that is absent keeps its default, 0 or
 * null.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int number = 0;
        while (true) {
            if (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                if (fieldId != 1) {
                    if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    number = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                // Checks that the read position sits exactly at the end given by the header before
                // the record is built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableRecord(number, text);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
