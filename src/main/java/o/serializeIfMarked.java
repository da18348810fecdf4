package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class serializeIfMarked implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = convertInputStreamToString.readObjectEnd(parcel);
        Float f = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = convertInputStreamToString.readHeader(parcel);
            int obbDir = convertInputStreamToString.getObbDir(header);
            if (obbDir != 2) {
                if (obbDir != 3) {
                    convertInputStreamToString.skipField(parcel, header);
                } else {
                    f = convertInputStreamToString.readFloatObject(parcel, header);
                }
            } else {
                i = convertInputStreamToString.readInt(parcel, header);
            }
        }
        convertInputStreamToString.ensureAtEnd(parcel, end);
        return new doWrite(i, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new doWrite[i];
    }
}
