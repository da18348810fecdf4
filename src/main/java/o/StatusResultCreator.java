/*
 * Rebuilds a StatusHolder from a safe-parcel Parcel. It reads the object header to learn where the
 * object ends, then walks each field header up to that point. Field 1 is read as a Status, and
 * every other field is skipped. Finally it checks that reading stopped exactly at the end.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator<StatusHolder> {
    @Override
    public final StatusHolder[] newArray(int i) {
        return new StatusHolder[i];
    }

    @Override
    public final StatusHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        // When field 1 appears more than once the last copy wins; when it is absent, the holder is
        // built with a null status.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // ensureAtEnd fails when the position does not match the end taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusHolder(status);
    }
}
