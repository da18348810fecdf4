/*
 * Rebuilds a ResponseData2 from a safe-parcel stream. It reads the object header, then loops over
 * tagged fields until the declared end position. Field 1 becomes the version code, field 2 the
 * result code and field 3 the extras bundle.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        int i = 0;
        int i2 = 0;
        // Fields can arrive in any order. A missing field leaves 0 or a null bundle.
        while (parcel.dataPosition() < validateObjectHeader) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldType = SafeParcelReader.getFieldId(fieldHeader);
            if (fieldType == 1) {
                i2 = SafeParcelReader.readInt(parcel, fieldHeader);
            } else if (fieldType != 2) {
                if (fieldType != 3) {
                    // Skips unknown field ids by their encoded size, so unexpected fields do not
                    // break reading.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, fieldHeader);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }
        // Checks that reading stopped exactly at the declared object end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ResponseData2(i2, i, bundle);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new ResponseData2[i];
    }
}
