/*
 * Carries an int and a String across a Parcel in safe-parcel layout, with the number as field 1
 * and the text as field 2.
 */
package app;

import o.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A number (field 1) and a text (field 2), parcelled as a safe-parcel object.
 */
public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    final int number;
    final String text;

    ParcelableRecord(int number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is handed to finishObjectHeader after both fields are written, so
        // that it closes this object's record.
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.number);
        ParcelFieldWriter.writeString(parcel, 2, this.text, false);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
