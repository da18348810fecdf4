/*
 * Parcelable creator that reads a ConnectionTelemetryConfiguration with SafeParcelReader. The
 * object header gives the end offset, and each field header is read and dispatched by its id. Once
 * the end is reached, the collected values are passed to the constructor.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Rebuilds ConnectionTelemetryConfiguration from id-tagged fields that may arrive in any order. Absent fields keep
 * their defaults: null arrays and root, false flags, 0.
 */
public final class FourFCamera215Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        RootTelemetryConfiguration root = null;
        int[] firstInts = null;
        int[] secondInts = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int number = 0;
        // Returns the offset where this object's data ends; the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    root = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstInts = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondInts = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their stated size, so extra fields from a newer
                    // writer do not stop reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end; a mismatch means a malformed parcel and
        // throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 6 in order.
        return new ConnectionTelemetryConfiguration(root, firstFlag, secondFlag, firstInts, number, secondInts);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Parcel allocate typed arrays; the entries start null.
        return new ConnectionTelemetryConfiguration[size];
    }
}
