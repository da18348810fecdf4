/*
 * Builds app.CameraOrientation from a parcel in the SafeParcelReader layout. Field ids 2 and 3 are
 * read as the first and second floats, and unknown ids are skipped. A field that is absent keeps
 * the value 0.0. ensureAtEnd rejects a parcel whose read position does not finish at the header's
 * end.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentStateAdapterFragmentMaxLifecycleEnforcer3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float first = 0.0f;
        float second = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.readFloat(parcel, header);
                }
            } else {
                first = SafeParcelReader.readFloat(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new app.CameraOrientation(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new app.CameraOrientation[size];
    }
}
