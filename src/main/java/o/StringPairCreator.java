package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads only fields 2 and 3; other ids are skipped.
 */
public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        String first = null;
        String second = null;
        // A missing field leaves that string null.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 2) {
                first = ParcelFieldReader.readString(parcel, header);
            } else if (fieldId != 3) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                second = ParcelFieldReader.readString(parcel, header);
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new StringPair(first, second);
    }
}
