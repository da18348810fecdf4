/*
 * writeEvent and createFromParcel are the two halves of one format. writeEvent opens an object
 * header, writes each field tagged with its id and closes the header so the object's length is
 * recorded. createFromParcel reads that header to learn where the object ends, then reads tagged
 * fields until it reaches that point. A field that is absent keeps its default: null for the
 * strings and params, and 0 for the timestamp.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads and writes a logged event (MetaBiometricComponent) as a safe parcel: field 2 is the name,
 * 3 the params, 4 the origin and 5 the timestamp.
 */
public final class EventParcelCreator implements Parcelable.Creator<MetaBiometricComponent> {
    @Override
    public final MetaBiometricComponent createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, derived from the size stored
        // in the header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        ParcelableBundle params = null;
        String origin = null;
        long timestamp = 0L;
        // Fields are matched by id; unknown ids are skipped by their length.
        while (parcel.dataPosition() < end) {
            // Each header carries a field id and its length; the id picks the case below.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    params = SafeParcelReader.createParcelable(parcel, header, ParcelableBundle.CREATOR);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading did not stop exactly at end, which marks a corrupt or mismatched
        // parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MetaBiometricComponent(name, params, origin, timestamp);
    }

    @Override
    public final MetaBiometricComponent[] newArray(int size) {
        // Required by Parcelable.Creator; the array's entries start as null.
        return new MetaBiometricComponent[size];
    }

    /** Writes the event's fields under the ids that createFromParcel reads. */
    static void writeEvent(MetaBiometricComponent event, Parcel parcel, int flags) {
        // start marks the header that finishObjectHeader later fills with the object's final size,
        // which createFromParcel reads as end.
        int start = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeString(parcel, 2, event.name, false);
        ParcelFieldWriter.writeParcelable(parcel, 3, event.params, flags, false);
        ParcelFieldWriter.writeString(parcel, 4, event.origin, false);
        ParcelFieldWriter.writeLong(parcel, 5, event.timestamp);
        ParcelFieldWriter.finishObjectHeader(parcel, start);
    }
}
