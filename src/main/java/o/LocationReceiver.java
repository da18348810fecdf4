/*
 * Holds an immutable type, two binders, a pending intent and a tag, and writes them into a Parcel
 * as numbered fields that CREATOR turns back into an instance.
 */
package o;

import app.ParcelFieldWriter;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a type, two binders, a pending intent and a tag, read back by JoinThreadPoolCreator.
 */
public final class LocationReceiver extends ParcelableBase {
    public static final Parcelable.Creator<LocationReceiver> CREATOR = new JoinThreadPoolCreator();

    final int type;
    final IBinder firstBinder;
    final IBinder secondBinder;
    final PendingIntent pendingIntent;
    final String tag;

    LocationReceiver(int type, IBinder firstBinder, IBinder secondBinder, PendingIntent pendingIntent, String tag) {
        this.type = type;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    /**
     * Writes each field under the id that JoinThreadPoolCreator reads it from.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be handed to finishObjectHeader, and only after every field
        // has been written, so the header closes around all of them.
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, type);
        ParcelFieldWriter.writeStrongBinder(parcel, 2, firstBinder, false);
        ParcelFieldWriter.writeStrongBinder(parcel, 3, secondBinder, false);
        ParcelFieldWriter.writeParcelable(parcel, 4, pendingIntent, flags, false);
        // Id 5 is not written, so the tag follows the pending intent as field 6.
        ParcelFieldWriter.writeString(parcel, 6, tag, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
