/*
 * Rebuilds a FlagsParcel from a safe-parcel encoded Parcel. Boolean fields with ids 1 to 6 are
 * read in whatever order they appear, and any other id is skipped. A field absent from the parcel
 * stays false. newArray supplies typed arrays for the Parcelable machinery.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class FieldDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop reads field headers until the
        // parcel position reaches it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        boolean first = false;
        boolean second = false;
        boolean third = false;
        boolean fourth = false;
        boolean fifth = false;
        boolean sixth = false;
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    // Skips by the field's declared size, so unrecognized fields do not stop the
                    // parse.
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 1:
                    first = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 2:
                    second = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 3:
                    third = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 4:
                    fourth = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 5:
                    fifth = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 6:
                    sixth = SafeParcelReader.readBoolean(parcel, j);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position; a mismatch is reported as an
        // error instead of returning a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new FlagsParcel(first, second, third, fourth, fifth, sixth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlagsParcel[i];
    }
}
