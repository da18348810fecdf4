package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link toMessage} back from the parcel that its writeToParcel fills: the name (field 1),
 * the legacy version (field 2) and the version (field 3), in any order, skipping unknown fields.
 */
public final class onPrimaryNavigationFragmentChanged implements Parcelable.Creator<toMessage> {
    @Override
    public final toMessage createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    legacyVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new toMessage(name, legacyVersion, version);
    }

    @Override
    public final toMessage[] newArray(int size) {
        return new toMessage[size];
    }
}
