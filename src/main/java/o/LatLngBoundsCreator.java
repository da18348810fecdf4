/*
 * Rebuilds a LatLngBounds from a SafeParcelable-format parcel. The object header gives the end
 * position, and each field header up to it is then read by field id. Ids 2 and 3 become the LatLng
 * corners and any other id is skipped. ensureAtEnd then checks that reading stopped exactly at the
 * end.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A corner whose field is absent stays null and is passed to the LatLngBounds constructor
        // as is.
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 2 is the south-west corner, field 3 the north-east corner.
            if (fieldId == 2) {
                latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId != 3) {
                // Skipping unknown ids by their header length lets parcels carrying extra fields
                // still be read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                latLng2 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        // Fails if the read position did not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LatLngBounds(latLng, latLng2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Gives the typed array size that Parcelable creators must supply for arrays.
        return new LatLngBounds[i];
    }
}
