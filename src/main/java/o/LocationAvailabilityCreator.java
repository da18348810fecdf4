/*
 * Rebuilds a LocationAvailability from a SafeParcel-encoded parcel. It validates the object header
 * to find the end position, then reads field headers until that end. It dispatches on field id 1
 * through 6, and any other id is skipped, so unknown fields do not break reading. Fields that are
 * absent keep their defaults: status 1000, both status ints 1, timestamp 0, a null entry array and
 * false.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LocationStatusEntry[] entries = null;
        long timestamp = 0L;
        int status = 1000;
        int primaryStatus = 1;
        int secondaryStatus = 1;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    primaryStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondaryStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    entries = SafeParcelReader.createTypedArray(parcel, header, LocationStatusEntry.CREATOR);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: status, read from field 4, comes
        // first.
        return new LocationAvailability(status, primaryStatus, secondaryStatus, timestamp, entries, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
