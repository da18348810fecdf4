package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableBundle back from the field ids its writeToParcel writes; absent fields keep their defaults and unknown ids are skipped.
 */
public final class ParcelableBundleCreator implements Parcelable.Creator<ParcelableBundle> {
    @Override
    public final ParcelableBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableBundle(bundle);
    }

    @Override
    public final ParcelableBundle[] newArray(int size) {
        return new ParcelableBundle[size];
    }
}
