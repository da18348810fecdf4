package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Status;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a StatusHolder back from the field ids its writeToParcel writes; absent fields keep their defaults and unknown ids are skipped.
 */
public final class StatusHolderCreator implements Parcelable.Creator<StatusHolder> {
    @Override
    public final StatusHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusHolder(status);
    }

    @Override
    public final StatusHolder[] newArray(int size) {
        return new StatusHolder[size];
    }
}
