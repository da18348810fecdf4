/*
 * A parcelable result that carries a Status and a FlagsParcel, with ScanningPayload as its
 * creator. It writes an object header and then the two values as fields 1 and 2.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStatusResult extends ParcelableBase implements HasStatus {
    public static final Parcelable.Creator<ParcelableStatusResult> CREATOR = new ScanningPayload();
    private final Status status;
    private final FlagsParcel descriptor;

    public ParcelableStatusResult(Status status, FlagsParcel fieldDescriptor) {
        this.status = status;
        this.descriptor = fieldDescriptor;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header: marker and a length placeholder patched after the fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is the position just past the length placeholder.
        int start = parcel.dataPosition();
        // With false, a null value is skipped rather than written as a null field.
        SafeParcelWriter.writeParcelable(parcel, 1, getStatus(), i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.descriptor, i, false);
        int end = parcel.dataPosition();
        // Goes back over the 4-byte placeholder and writes the field data's byte length into it.
        // If the two fields take 40 bytes, 40 is written there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Returns to the end so that later writes follow the object and do not overwrite it.
        parcel.setDataPosition(end);
    }
}
