/*
 * Rebuilds a ParcelableRecord by walking the field headers inside one SafeParcel object up to its
 * recorded end, then building the record in a single constructor call.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reads a ParcelableRecord back from the field ids its writeToParcel writes (2 to 10); absent
 * fields keep their defaults and unknown ids are skipped.
 */
public final class ParcelableRecordCreator implements Parcelable.Creator<ParcelableRecord> {
    @Override
    public final ParcelableRecord createFromParcel(Parcel parcel) {
        // Returns the position where this object's data stops; the loop below reads headers only
        // until it gets there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for any field id that never appears: null references, false flags and 0.0 for
        // the weight.
        String label = null;
        List<String> tags = null;
        boolean flagA = false;
        LaunchOptions extra = null;
        boolean flagB = false;
        ClientInfo info = null;
        boolean flagC = false;
        double weight = 0.0d;
        boolean flagD = false;
        // Fields are taken in whatever order they arrive, and a repeated id overwrites the earlier
        // value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tags = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    flagA = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    extra = SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                    break;
                case 6:
                    flagB = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    info = SafeParcelReader.createParcelable(parcel, header, ClientInfo.CREATOR);
                    break;
                case 8:
                    flagC = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    weight = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 10:
                    flagD = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Skipping by the size in the header keeps the position aligned on the next
                // header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the position is not exactly at end, for example when a field's size ran past
        // the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments are passed in field id order, 2 through 10.
        return new ParcelableRecord(label, tags, flagA, extra, flagB, info, flagC, weight, flagD);
    }

    @Override
    public final ParcelableRecord[] newArray(int size) {
        // All elements start as null for the Parcelable framework to fill.
        return new ParcelableRecord[size];
    }
}
