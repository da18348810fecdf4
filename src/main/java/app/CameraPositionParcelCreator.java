/*
 * Rebuilds a Maps CameraPosition from a safe-parcel: it reads the object header to find where the
 * object ends, walks each field header up to that point, and passes the target and three floats it
 * collected to the constructor.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraPositionParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's fields end, and the loop reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.maps.model.LatLng latLng = null;
        // Fields absent from the parcel keep these defaults, a null target and 0 for each float.
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.maps.model.LatLng.CREATOR);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    f3 = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // An unknown field id is skipped by its encoded size, so extra fields from a
                    // newer writer do not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ran past the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields 3, 4 and 5 become zoom, tilt and bearing, in that order.
        return new CameraPosition(latLng, f, f2, f3);
    }
}
