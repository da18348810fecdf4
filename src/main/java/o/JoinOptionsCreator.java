/*
 * Rebuilds a JoinOptions from a SafeParcelable parcel: each field header is read in turn, field 2
 * fills the connection type, and the object is built once the parcel's declared end is reached.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a JoinOptions back from the field ids its writeToParcel writes; absent fields keep their defaults and unknown ids are skipped.
 */
public final class JoinOptionsCreator implements Parcelable.Creator<JoinOptions> {
    @Override
    public final JoinOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when field 2 is absent from the parcel.
        int connectionType = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    connectionType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the last field read past the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new JoinOptions(connectionType);
    }

    @Override
    public final JoinOptions[] newArray(int size) {
        return new JoinOptions[size];
    }
}
