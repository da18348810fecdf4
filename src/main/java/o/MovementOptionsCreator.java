/*
 * Decodes a MovementOptions from SafeParcel format. validateObjectHeader gives the position where
 * the object's data ends. Each tagged field is then read until that position and stored in a local
 * according to its id, and the five locals become the constructor arguments in id order. Any id
 * outside 1 to 5 is skipped, so a parcel that carries extra fields still decodes.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds MovementOptions from a parcel of tagged fields with ids 1 to 5.
 */
public final class MovementOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults of zero and false are used for any field the parcel omits. A repeated id
        // keeps its last value.
        int intValue1 = 0;
        boolean flag1 = false;
        boolean flag2 = false;
        int intValue2 = 0;
        int intValue3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Ids 1, 4 and 5 are read as ints and ids 2 and 3 as booleans. The readers must match
            // the writer's types, or the data will be misread.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            intValue3 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        intValue2 = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                flag1 = SafeParcelReader.readBoolean(parcel, header);
                continue;
            }
            intValue1 = SafeParcelReader.readInt(parcel, header);
        }
        // Checks that reading stopped exactly at end, so an overrun from a malformed field is
        // caught here rather than passed on.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MovementOptions(intValue1, flag1, flag2, intValue2, intValue3);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array has size slots, each null, as Parcelable.Creator requires.
        return new MovementOptions[size];
    }
}
