package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads a parcel written as tagged fields. Fields may arrive in any order. Any field that is
 * absent keeps its default here: null, 0, 0.0 or false.
 */
public final class MediaStateCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array must be typed MediaState[] so callers can cast the result.
        return new MediaState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Marks where this object's fields end, so nested or trailing data is not consumed.
        int end = ParcelReader.readHeaderEnd(parcel);
        com.google.android.gms.cast.MediaInfo mediaInfo = null;
        long[] longsAt12 = null;
        String stringAt15 = null;
        ArrayList itemsAt17 = null;
        MediaStateExtra extraAt19 = null;
        MediaStateDetail detailAt20 = null;
        long longAt3 = 0;
        long longAt8 = 0;
        long longAt9 = 0;
        double doubleAt5 = 0.0d;
        double doubleAt10 = 0.0d;
        int intAt4 = 0;
        int intAt6 = 0;
        int intAt7 = 0;
        boolean flagAt11 = false;
        int intAt13 = 0;
        int intAt14 = 0;
        int intAt16 = 0;
        boolean flagAt18 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // If a field id repeats, the later value overwrites the earlier one.
            switch (ParcelReader.fieldId(header)) {
                case 2:
                    mediaInfo = ParcelReader.readParcelable(parcel, header, com.google.android.gms.cast.MediaInfo.CREATOR);
                    break;
                case 3:
                    longAt3 = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    intAt4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    doubleAt5 = ParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    intAt6 = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    intAt7 = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    longAt8 = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    longAt9 = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    doubleAt10 = ParcelReader.readDouble(parcel, header);
                    break;
                case 11:
                    flagAt11 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    longsAt12 = ParcelReader.readLongArray(parcel, header);
                    break;
                case 13:
                    intAt13 = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    intAt14 = ParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    stringAt15 = ParcelReader.readString(parcel, header);
                    break;
                case 16:
                    intAt16 = ParcelReader.readInt(parcel, header);
                    break;
                case 17:
                    itemsAt17 = ParcelReader.readTypedList(parcel, header, MediaStateItem.CREATOR);
                    break;
                case 18:
                    flagAt18 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    extraAt19 = ParcelReader.readParcelable(parcel, header, MediaStateExtra.CREATOR);
                    break;
                case 20:
                    detailAt20 = ParcelReader.readParcelable(parcel, header, MediaStateDetail.CREATOR);
                    break;
                default:
                    // Unrecognized ids, including 1, are skipped by their header length. This lets
                    // data with extra fields still load.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than the recorded end.
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the MediaState constructor's parameter order. The field
        // ids do not set that order.
        return new MediaState(mediaInfo, longAt3, intAt4, doubleAt5, intAt6, intAt7, longAt8, longAt9, doubleAt10, flagAt11, longsAt12, intAt13, intAt14, stringAt15, intAt16, itemsAt17, flagAt18, extraAt19, detailAt20);
    }
}
