/*
 * Parcelable that pairs a version code with a StatusPayload, written as fields 1 and 2 inside an
 * object header. Reading is done by StatusParcelCreator.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcel
extends ParcelableBase {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new StatusParcelCreator();
    final int versionCode;
    final StatusPayload payload;

    StatusParcel(int n, StatusPayload statusPayload) {
        this.versionCode = n;
        this.payload = statusPayload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The header position is passed to finishObjectHeader to close the block.
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.versionCode);
        ParcelFieldWriter.writeParcelable(parcel, 2, this.payload, n, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
