/*
 * Rebuilds a ParcelableString whose value is field 2 of a safe-parcel record.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableString back from the field ids its writeToParcel writes; absent fields keep their defaults and unknown ids are skipped.
 */
public final class ParcelableStringCreator implements Parcelable.Creator<ParcelableString> {
    @Override
    public final ParcelableString createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this record, and the loop reads fields
        // until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // If field 2 is absent, value stays null. If it appears twice, the later one
                    // wins.
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd throws if reading did not stop exactly at the record's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableString(value);
    }

    @Override
    public final ParcelableString[] newArray(int size) {
        return new ParcelableString[size];
    }
}
