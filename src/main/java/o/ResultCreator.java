package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ParcelableResult from a parcel of id-tagged fields.
 */
public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults stand for fields absent from the parcel.
        boolean flag = false;
        long longValue = Long.MAX_VALUE;
        int intValue = 0;
        ResultPayload payload = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields may come in any order, and unknown ids, including 4, are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    payload = (ResultPayload) ParcelReader.createParcelable(parcel, header, ResultPayload.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's declared end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResult(longValue, intValue, flag, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableResult[i];
    }
}
