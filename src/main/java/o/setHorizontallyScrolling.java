/*
 * Rebuilds a LocationResult from a Parcel. It validates the object header, reads field 1 as a
 * typed list of Location and skips every other field. If field 1 is absent, the list falls back to
 * LocationResult.dispatchDisplayHint.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class setHorizontallyScrolling implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List list = LocationResult.dispatchDisplayHint;
        // If field 1 appears twice, the later list replaces the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i nulls, which the Parcelable machinery fills.
        return new LocationResult[i];
    }
}
