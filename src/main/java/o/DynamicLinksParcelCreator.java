/*
 * Rebuilds an IDynamicLinksServiceStubProxy from a safe-parcel. It reads a header that marks where
 * the object ends, then reads field headers one at a time until that end. Each known field id
 * fills one local value. A field missing from the parcel keeps its default of null or false, and
 * unknown ids are skipped, so the parcel can carry extra fields. The values then go to the
 * constructor in a fixed order.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicLinksParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop below uses it
        // as its bound.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        IBinder binder = null;
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    flag1 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    flag4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Skipping unknown fields past their stated size keeps the reader in line with the
                // next header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end, which catches a parcel whose field sizes
        // disagree with its length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The binder read from field 4 goes fourth, between the two flags from fields 2 and 3 and
        // the two from fields 5 and 6.
        IDynamicLinksServiceStubProxy result = new IDynamicLinksServiceStubProxy(
                text,
                flag1,
                flag2,
                binder,
                flag3,
                flag4);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives typed array storage for Parcelable arrays; every slot starts null.
        return new IDynamicLinksServiceStubProxy[size];
    }
}
