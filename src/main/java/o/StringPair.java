package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding two strings, read back by StringPairCreator.
 */
public final class StringPair extends ParcelableBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    final String first;
    final String second;

    StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Writes each field under the id that StringPairCreator reads it from.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeString(parcel, 2, first, false);
        ParcelFieldWriter.writeString(parcel, 3, second, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
