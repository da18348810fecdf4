/*
 * Rebuilds a ParcelableResult from a parcel written in the SafeParcelable field format. The object
 * header gives the end position, then tagged fields are read until that point: id 1 is a long, 2
 * an int, 3 a boolean and 5 a nested ResultPayload read through its CREATOR.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults used for any field absent from the parcel: false, Long.MAX_VALUE, 0 and null.
        boolean flag = false;
        long longValue = Long.MAX_VALUE;
        int intValue = 0;
        ResultPayload payload = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    payload = (ResultPayload) SafeParcelReader.createParcelable(parcel, header, ResultPayload.CREATOR);
                    break;
                default:
                    // Any other id, including 4, is skipped by the size in its header, so the loop
                    // stays aligned with the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResult(longValue, intValue, flag, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableResult[i];
    }
}
