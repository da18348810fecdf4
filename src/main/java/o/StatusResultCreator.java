package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Reads fields until the object's end offset. Field 1 is the Status; any other field is skipped.
 */
public final class StatusResultCreator implements Parcelable.Creator<StatusResult> {
    @Override
    public final StatusResult[] newArray(int i) {
        return new StatusResult[i];
    }

    @Override
    public final StatusResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 is absent, the result is built with a null status.
                status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status);
    }
}
