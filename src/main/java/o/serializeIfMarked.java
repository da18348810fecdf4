/*
 * Rebuilds a PatternItem from a safe-parcel: it walks fields up to the end given by the object
 * header, reads field 2 as an int and field 3 as a nullable Float, skips any other field, and
 * checks the parcel stops exactly at that end; newArray makes typed arrays.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.PatternItem;

import android.os.Parcel;
import android.os.Parcelable;

public final class serializeIfMarked implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Float f = null;
        // Absent fields leave i at 0 and f null.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int obbDir = SafeParcelReader.getFieldId(header);
            if (obbDir != 2) {
                if (obbDir != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    f = SafeParcelReader.readFloatObject(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PatternItem(i, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PatternItem[i];
    }
}
