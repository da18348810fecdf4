package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a CameraOrientation back from the field ids its writeToParcel writes; absent fields keep their defaults and unknown ids are skipped.
 */
public final class CameraOrientationCreator implements Parcelable.Creator<CameraOrientation> {
    @Override
    public final CameraOrientation createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CameraOrientation(tilt, bearing);
    }

    @Override
    public final CameraOrientation[] newArray(int size) {
        return new CameraOrientation[size];
    }
}
