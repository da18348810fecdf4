package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraPositionParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a typed CameraPosition array so Parcel can fill it.
        return new CameraPosition[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        com.google.android.gms.maps.model.LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        // Ids 2 to 5 map to target, zoom, tilt and bearing. Fields that are absent keep null or 0,
        // and unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 2:
                    latLng = ParcelReader.readParcelable(parcel, header, com.google.android.gms.maps.model.LatLng.CREATOR);
                    break;
                case 3:
                    f = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    f2 = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    f3 = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end given by the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new CameraPosition(latLng, f, f2, f3);
    }
}
