package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueBundleCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ValueBundle[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Returns the end position of this object; fields are read until it is reached.
        int i = ParcelReader.readObjectHeader(parcel);
        String s = null;
        String s1 = null;
        // A field that is not present keeps null or 0.
        int j = 0;
        while (parcel.dataPosition() < i) 
        {
            int k = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(k))
            {
            case 2:
                s = ParcelReader.readString(parcel, k);
                break;

            case 3:
                j = ParcelReader.readInt(parcel, k);
                break;

            case 4:
                s1 = ParcelReader.readString(parcel, k);
                break;

            default:
                // Unknown field ids are skipped, so extra fields do not stop reading.
                ParcelReader.skipField(parcel, k);
                break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);
        return new ValueBundle(s, j, s1);
    }
}
