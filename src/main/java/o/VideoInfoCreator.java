package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new VideoInfo[size];
    }

    /**
     * Reads fields by id until the recorded end: 2, 3 and 4 go to the three ints in constructor
     * order. Other ids are skipped, and any missing field stays 0.
     */
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readObjectEnd(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readFieldHeader(parcel);
            final int fieldId = ParcelReader.fieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        third = ParcelReader.readInt(parcel, header);
                    }
                }
                else {
                    second = ParcelReader.readInt(parcel, header);
                }
            }
            else {
                first = ParcelReader.readInt(parcel, header);
            }
        }
        // Verifies that reading stopped exactly at the object's end position.
        ParcelReader.checkAtEnd(parcel, end);
        return new VideoInfo(first, second, third);
    }
}
