package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentStateAdapterFragmentMaxLifecycleEnforcer3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until this end position.
        int end = convertInputStreamToString.QW_(parcel);
        float first = 0.0f;
        float second = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = convertInputStreamToString.QP_(parcel);
            int fieldId = convertInputStreamToString.getObbDir(header);
            // Field 2 goes to first and field 3 to second; other ids are skipped, so a missing
            // field stays 0.0f.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    convertInputStreamToString.QV_(parcel, header);
                } else {
                    second = convertInputStreamToString.QN_(parcel, header);
                }
            } else {
                first = convertInputStreamToString.QN_(parcel, header);
            }
        }
        convertInputStreamToString.QH_(parcel, end);
        return new onCreateVirtualViewTranslationRequests(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new onCreateVirtualViewTranslationRequests[size];
    }
}
