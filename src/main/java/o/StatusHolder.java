/*
 * Wraps a Play services Status as a Parcelable result, and provides a shared success instance in
 * DEFAULT. writeToParcel writes the status as field 1 between the begin and finish header calls,
 * and CREATOR supplies the reading side.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusHolder extends ParcelableBase implements HasStatus {

    public static final StatusHolder DEFAULT = new StatusHolder(com.google.android.gms.common.api.Status.RESULT_SUCCESS);
    public static final Parcelable.Creator<StatusHolder> CREATOR = new StatusResultCreator();
    private final com.google.android.gms.common.api.Status status;

    public StatusHolder(com.google.android.gms.common.api.Status status) {
        this.status = status;
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel out, int dest) {
        // The returned value must be passed to finishObjectHeader after every field is written.
        int size = ParcelFieldWriter.beginObjectHeader(out);
        ParcelFieldWriter.writeParcelable(out, 1, this.status, dest, false);
        ParcelFieldWriter.finishObjectHeader(out, size);
    }
}
