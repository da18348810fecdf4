package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding two ints and two longs, read back by ValueCreator.
 */
public final class ParcelValue extends ParcelableBase {
    public static final Parcelable.Creator<ParcelValue> CREATOR = new ValueCreator();

    final int firstInt;
    final int secondInt;
    final long firstLong;
    final long secondLong;

    ParcelValue(int firstInt, int secondInt, long firstLong, long secondLong) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }

    /**
     * Writes each field under the id that ValueCreator reads it from.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, firstInt);
        ParcelFieldWriter.writeInt(parcel, 2, secondInt);
        ParcelFieldWriter.writeLong(parcel, 3, firstLong);
        ParcelFieldWriter.writeLong(parcel, 4, secondLong);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
