/*
 * Carries a single Status through a Parcel. writeToParcel writes it as field 1 inside an object
 * header, and CREATOR reads it back field by field, so a parcel written here gives back the same
 * status.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The outcome of a fused location provider call: its status, parcelled as field 1 of a
 * safe-parcel object.
 */
public final class LocationCallbackResult implements Parcelable {
    public static final Parcelable.Creator<LocationCallbackResult> CREATOR = new Parcelable.Creator<LocationCallbackResult>() {
        @Override
        public LocationCallbackResult createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the offset where this object's data ends, and the loop
            // reads field headers until it gets there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Only field 1 is kept and any other id is skipped, so a parcel with extra fields
                // still parses, and one without field 1 gives a null status.
                if (SafeParcelReader.getFieldId(header) == 1) {
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // ensureAtEnd checks that the loop stopped exactly at the end offset.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationCallbackResult(status);
        }

        @Override
        public LocationCallbackResult[] newArray(int size) {
            return new LocationCallbackResult[size];
        }
    };

    public final Status status;

    public LocationCallbackResult(Status status) {
        this.status = status;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value begun here is handed back to finishObjectHeader after the field is written, so
        // these two calls must surround every field.
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeParcelable(parcel, 1, this.status, flags, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
