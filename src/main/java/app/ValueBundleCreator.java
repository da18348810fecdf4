/*
 * Rebuilds a ValueBundle from a safe-parcel. The object header gives the end position, then each
 * field header is read and dispatched by its id: ids 2 and 4 are strings, id 3 is an int, and
 * other ids are skipped. A field that is absent stays null or 0, and the values reach the
 * constructor in id order 2, 3, 4.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import o.ValueBundle;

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
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s1 = null;
        int j = 0;
        while (parcel.dataPosition() < i) 
        {
            int k = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(k))
            {
            case 2:
                s = SafeParcelReader.createString(parcel, k);
                break;

            case 3:
                j = SafeParcelReader.readInt(parcel, k);
                break;

            case 4:
                s1 = SafeParcelReader.createString(parcel, k);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, k);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ValueBundle(s, j, s1);
    }
}
