/*
 * Rebuilds a VideoInfo from a safe-parcel encoding of three integer fields and creates VideoInfo
 * arrays.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new VideoInfo[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // below must stop there.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        // Each field carries its own header with an id: id 2 fills first, 3 fills second and 4
        // fills third. Unknown ids are skipped by the size in their header, so data written with
        // extra fields still reads. A field that is absent keeps its value of 0.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        third = SafeParcelReader.readInt(parcel, header);
                    }
                }
                else {
                    second = SafeParcelReader.readInt(parcel, header);
                }
            }
            else {
                first = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end position, failing on a truncated
        // or overrun parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VideoInfo(first, second, third);
    }
}
