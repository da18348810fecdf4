package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Id 1 is a string list and id 2 a string; other ids are skipped.
        int end = ParcelFieldReader.readObjectEnd(parcel);
        // A missing field is passed on as null.
        ArrayList<String> list = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 1) {
                list = ParcelFieldReader.readStringList(parcel, header);
            } else if (fieldId != 2) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                str = ParcelFieldReader.readString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object end.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // Builds a SignInScopesResult, the same type newArray allocates.
        return new SignInScopesResult(list, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SignInScopesResult[size];
    }
}
