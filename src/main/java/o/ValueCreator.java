/*
 * Recreates ParcelValue objects from a SafeParcelable-formatted Parcel for the Parcelable
 * framework. createFromParcel reads the object header to learn where the object ends. It then
 * consumes tagged fields up to that position and builds the value from whatever was found, while
 * newArray supplies typed arrays.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel holding only field 3 set
        // to 500 yields ParcelValue(1, 1, 500, -1).
        long j = -1;
        long j2 = -1;
        int i = 1;
        int i2 = 1;
        // Fields 1 and 2 are ints, 3 and 4 are longs; anything else is skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Skipping unrecognised ids lets parcels that carry extra fields still
                            // be read without failing.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            j2 = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        j = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the recorded end, which catches field
        // sizes that disagree with the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelValue(i, i2, j, j2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelValue[i];
    }
}
