/*
 * Parcel creator that rebuilds a bundle wrapper from a safe-parcel object. It reads each field
 * header up to the object's end position, keeps field 2 as the Bundle and skips every other field.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields other than id 2 are skipped, so a parcel lacking field 2 yields a wrapper
            // around a null bundle.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Confirms the read stopped exactly at the object's end before the wrapper is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o.ParcelableBundle(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new o.ParcelableBundle[size];
    }
}
