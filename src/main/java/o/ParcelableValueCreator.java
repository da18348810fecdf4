/*
 * Writes ParcelableValue as numbered fields inside an object header and reads it back. writeEvent
 * emits fields 1 to 8 and closes the header. createFromParcel reads field headers until the
 * recorded end, dispatching on field id, and then hands every value to ParcelableValue's
 * eight-argument constructor.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValueCreator implements Parcelable.Creator {
    static void writeEvent(ParcelableValue parcelableValue, Parcel parcel, int i) {
        // The incoming flags value is overwritten by what beginObjectHeader returns, which
        // finishObjectHeader needs to close the header.
        i = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, parcelableValue.type);
        ParcelFieldWriter.writeString(parcel, 2, parcelableValue.name, false);
        ParcelFieldWriter.writeLong(parcel, 3, parcelableValue.timestamp);
        ParcelFieldWriter.writeNullableLong(parcel, 4, parcelableValue.longValue, false);
        // Field 5, the float, is always written as null; the double travels only in field 8.
        ParcelFieldWriter.writeNullableFloat(parcel, 5, null, false);
        ParcelFieldWriter.writeString(parcel, 6, parcelableValue.stringValue, false);
        ParcelFieldWriter.writeString(parcel, 7, parcelableValue.origin, false);
        ParcelFieldWriter.writeNullableDouble(parcel, 8, parcelableValue.doubleValue, false);
        ParcelFieldWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's fields end; the
        // loop reads until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Any field missing from the parcel keeps these defaults: null objects, timestamp 0 and
        // type 0.
        long timestamp = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their header, so a parcel with extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableValue(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableValue[i];
    }
}
