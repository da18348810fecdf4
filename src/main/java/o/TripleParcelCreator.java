package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TripleParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads headers up to the object's end offset; ids 2, 3 and 4 fill the values, and any
        // other id is skipped.
        int end = ParcelFieldReader.readObjectEnd(parcel);
        int first = 0;
        // Fields that are absent stay 0.
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 2) {
                first = ParcelFieldReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                second = ParcelFieldReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                third = ParcelFieldReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object end.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new TripleParcel(first, second, third);
    }
}
