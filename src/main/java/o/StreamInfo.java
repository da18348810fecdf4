/*
 * Carries one record through a Parcel. The constructor fills twelve final fields, and
 * writeToParcel writes them as one framed object under ids 2 to 13, in field order. The CREATOR
 * instance rebuilds the object from those ids.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding nine strings, two longs and a string pair, read back by StreamInfoCreator.
 */
public final class StreamInfo extends ParcelableBase {
    /**
     * Android looks up a public static field named exactly CREATOR to unparcel this class, so the
     * field cannot be renamed.
     */
    public static final Parcelable.Creator<StreamInfo> CREATOR = new StreamInfoCreator();

    final String first;
    final String second;
    final long firstLong;
    final String third;
    final String fourth;
    final String fifth;
    final String sixth;
    final String seventh;
    final String eighth;
    final long secondLong;
    final String ninth;
    final StringPair stringPair;

    /**
     * The argument order matches the id order in writeToParcel: first goes under id 2, then each
     * field takes the next id, and stringPair goes under id 13.
     */
    StreamInfo(String first, String second, long firstLong, String third, String fourth, String fifth, String sixth, String seventh, String eighth, long secondLong, String ninth, StringPair stringPair) {
        this.first = first;
        this.second = second;
        this.firstLong = firstLong;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.secondLong = secondLong;
        this.ninth = ninth;
        this.stringPair = stringPair;
    }

    /**
     * Writes each field under the id that StreamInfoCreator reads it from.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to finishObjectHeader once every field is written,
        // which closes the frame around them.
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeString(parcel, 2, first, false);
        ParcelFieldWriter.writeString(parcel, 3, second, false);
        // The two longs sit under ids 4 and 11, between the strings. Changing an id or a field's
        // type here means the creator's reads must change with it.
        ParcelFieldWriter.writeLong(parcel, 4, firstLong);
        ParcelFieldWriter.writeString(parcel, 5, third, false);
        ParcelFieldWriter.writeString(parcel, 6, fourth, false);
        ParcelFieldWriter.writeString(parcel, 7, fifth, false);
        ParcelFieldWriter.writeString(parcel, 8, sixth, false);
        ParcelFieldWriter.writeString(parcel, 9, seventh, false);
        ParcelFieldWriter.writeString(parcel, 10, eighth, false);
        ParcelFieldWriter.writeLong(parcel, 11, secondLong);
        ParcelFieldWriter.writeString(parcel, 12, ninth, false);
        // The nested StringPair gets the caller's flags, so it is written under the same parcel
        // flags as this object.
        ParcelFieldWriter.writeParcelable(parcel, 13, stringPair, flags, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
