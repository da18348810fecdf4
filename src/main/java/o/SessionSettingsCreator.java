/*
 * Rebuilds app.CastNotificationOptions from a parcel in the SafeParcel layout.
 * validateObjectHeader returns the position where this object's data ends. The loop then reads one
 * field header at a time and dispatches on its id, and ensureAtEnd checks that reading stopped
 * exactly at that position. Fields may arrive in any order, and any field absent from the parcel
 * keeps its default of null or zero. newArray supplies the typed array that Parcelable needs.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creates CastNotificationOptions objects from a parcel by reading tagged fields one at a time.
 */
public final class SessionSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array is typed app.CastNotificationOptions[] although the signature says Object[],
        // so callers can cast it.
        return new app.CastNotificationOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, header holds the end position of this object's data, not a header
        // value; the loop below stops there.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults become the constructor arguments for any id the parcel never contains.
        ArrayList<String> stringList = null;
        int[] intArray = null;
        String string = null;
        IBinder binder = null;
        long longValue = 0;
        // intValue through intValue27 take ids 6 to 32 in order, so id n lands in intValue(n-5);
        // for example, id 10 fills intValue5.
        int intValue = 0;
        int intValue2 = 0;
        int intValue3 = 0;
        int intValue4 = 0;
        int intValue5 = 0;
        int intValue6 = 0;
        int intValue7 = 0;
        int intValue8 = 0;
        int intValue9 = 0;
        int intValue10 = 0;
        int intValue11 = 0;
        int intValue12 = 0;
        int intValue13 = 0;
        int intValue14 = 0;
        int intValue15 = 0;
        int intValue16 = 0;
        int intValue17 = 0;
        int intValue18 = 0;
        int intValue19 = 0;
        int intValue20 = 0;
        int intValue21 = 0;
        int intValue22 = 0;
        int intValue23 = 0;
        int intValue24 = 0;
        int intValue25 = 0;
        int intValue26 = 0;
        int intValue27 = 0;
        // If an id appears twice, the later read overwrites the earlier value.
        while (parcel.dataPosition() < header) {
            // The field header packs an id and a size; getFieldId extracts the id, and each reader
            // is passed the whole header so it knows how much to consume.
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    stringList = SafeParcelReader.createStringList(parcel, fieldHeader);
                    break;
                case 3:
                    intArray = SafeParcelReader.createIntArray(parcel, fieldHeader);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 5:
                    string = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    intValue = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 7:
                    intValue2 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 8:
                    intValue3 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 9:
                    intValue4 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 10:
                    intValue5 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 11:
                    intValue6 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 12:
                    intValue7 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 13:
                    intValue8 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 14:
                    intValue9 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 15:
                    intValue10 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 16:
                    intValue11 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 17:
                    intValue12 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 18:
                    intValue13 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 19:
                    intValue14 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 20:
                    intValue15 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 21:
                    intValue16 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 22:
                    intValue17 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 23:
                    intValue18 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 24:
                    intValue19 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 25:
                    intValue20 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 26:
                    intValue21 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 27:
                    intValue22 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 28:
                    intValue23 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 29:
                    intValue24 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 30:
                    intValue25 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 31:
                    intValue26 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 32:
                    intValue27 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 33:
                    binder = SafeParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                // An unrecognised id is skipped by its declared size, which keeps the next
                // readHeader aligned with the following field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Fails when the reads did not finish exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, header);
        // The argument order follows the field ids: the list, the array, the long, the string, the
        // 27 ints for ids 6 to 32, and the binder last. A change to the constructor must keep this
        // mapping.
        return new app.CastNotificationOptions(stringList, intArray, longValue, string, intValue, intValue2, intValue3, intValue4, intValue5, intValue6, intValue7, intValue8, intValue9, intValue10, intValue11, intValue12, intValue13, intValue14, intValue15, intValue16, intValue17, intValue18, intValue19, intValue20, intValue21, intValue22, intValue23, intValue24, intValue25, intValue26, intValue27, binder);
    }
}
