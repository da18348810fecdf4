/*
 * Rebuilds a StreamInfo from a safe-parcel. validateObjectHeader returns the end offset, then each
 * pass of the loop reads one tagged field and stores it by id: nine strings, two longs and a
 * StringPair, until the position reaches the end. ensureAtEnd then checks that the loop stopped
 * exactly at that offset before the values reach the constructor.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreamInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new StreamInfo[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel: the strings and the pair stay null, and the
        // longs stay 0.
        String readString = null;
        String readString2 = null;
        String readString3 = null;
        String readString4 = null;
        String readString5 = null;
        String readString6 = null;
        String readString7 = null;
        String readString8 = null;
        String readString9 = null;
        StringPair stringPair = null;
        long long1 = 0L;
        long long2 = 0L;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Unrecognized ids are skipped by the size in their header, which keeps the reader
                // in step with the data.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    readString = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    readString2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                // Field ids do not follow constructor order: id 5 fills the third string and id 4
                // the first long. If a field appears twice, its last value wins.
                case 5: {
                    readString3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    long1 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    readString4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 7: {
                    readString5 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    readString6 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 9: {
                    readString7 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 10: {
                    readString8 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 11: {
                    long2 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 12: {
                    readString9 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 13: {
                    stringPair = SafeParcelReader.createParcelable(parcel, header, StringPair.CREATOR);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is: strings from ids 2 and 3, the long from id 4, strings from ids 5
        // through 10, the long from id 11, the string from id 12, then the pair from id 13.
        return new StreamInfo(readString, readString2, long1, readString3, readString4, readString5, readString6, readString7, readString8, long2, readString9, stringPair);
    }
}
