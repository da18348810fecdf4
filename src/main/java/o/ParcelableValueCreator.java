package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValueCreator implements Parcelable.Creator {
    static void writeEvent(ParcelableValue parcelableValue, Parcel parcel, int i) {
        // The flags argument is overwritten with the header position and not otherwise used.
        i = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 8 must stay in step with the cases in createFromParcel.
        ParcelWriter.writeInt(parcel, 1, parcelableValue.type);
        ParcelWriter.writeString(parcel, 2, parcelableValue.name, false);
        ParcelWriter.writeLong(parcel, 3, parcelableValue.timestamp);
        ParcelWriter.writeLongObject(parcel, 4, parcelableValue.longValue, false);
        // Field 5 is always written empty; fractional values travel only as the double in field 8.
        ParcelWriter.writeFloatObject(parcel, 5, null, false);
        ParcelWriter.writeString(parcel, 6, parcelableValue.stringValue, false);
        ParcelWriter.writeString(parcel, 7, parcelableValue.origin, false);
        ParcelWriter.writeDoubleObject(parcel, 8, parcelableValue.doubleValue, false);
        ParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        long timestamp = 0;
        int type = 0;
        // Fields may come in any order; missing ones keep defaults: type 0, timestamp 0, the rest
        // null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = ParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = ParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels with extra fields still read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A float from field 5 reaches the object only when the type is 1.
        return new ParcelableValue(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableValue[i];
    }
}
