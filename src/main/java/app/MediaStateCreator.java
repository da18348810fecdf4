/*
 * Rebuilds a MediaState from a Parcel in SafeParcel layout. The object header gives the end
 * position. A loop then reads tagged fields in any order into locals, skipping unknown ids. A
 * final check ensures the reader stopped exactly at the end before the locals are passed to the
 * constructor. newArray serves Parcel when it needs a MediaState array.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MediaStateCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Typed as MediaState[] so that Parcel gets an array of the concrete element type.
        return new MediaState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the data position just past this object's payload.
        // The loop below stops at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every local starts at its type's default. A field absent from the parcel reaches the
        // constructor as null, 0, 0.0 or false.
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
        // Each case only assigns its local, so an id that appears twice keeps its last value.
        while (parcel.dataPosition() < end) {
            // The header packs the field id with the payload size. The read helpers use it to
            // consume exactly one field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Nested objects are decoded by their own CREATOR within the bounds given by
                    // this header.
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.cast.MediaInfo.CREATOR);
                    break;
                case 3:
                    longAt3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    intAt4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    doubleAt5 = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    intAt6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    intAt7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    longAt8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    longAt9 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    doubleAt10 = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 11:
                    flagAt11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    longsAt12 = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case 13:
                    intAt13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    intAt14 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    stringAt15 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    intAt16 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 17:
                    // Builds a list with each element decoded by MediaStateItem's CREATOR.
                    itemsAt17 = SafeParcelReader.createTypedList(parcel, header, MediaStateItem.CREATOR);
                    break;
                case 18:
                    flagAt18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    extraAt19 = SafeParcelReader.createParcelable(parcel, header, MediaStateExtra.CREATOR);
                    break;
                case 20:
                    detailAt20 = SafeParcelReader.createParcelable(parcel, header, MediaStateDetail.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using the size in the header, which keeps the loop
                    // aligned on the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly at end, so a malformed parcel never yields a
        // half-read state.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 through 20 in order, one per id. For example,
        // doubleAt10 is ninth because id 10 is the ninth id read.
        return new MediaState(mediaInfo, longAt3, intAt4, doubleAt5, intAt6, intAt7, longAt8, longAt9, doubleAt10, flagAt11, longsAt12, intAt13, intAt14, stringAt15, intAt16, itemsAt17, flagAt18, extraAt19, detailAt20);
    }
}
