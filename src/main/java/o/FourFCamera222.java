/*
 * Rebuilds an EventGDTLogger through Android's Parcelable.Creator contract. createFromParcel holds
 * five locals at their defaults, replaces each one whose field id it meets, and builds the object
 * only after the whole object span is read; newArray gives the typed array the parcel framework
 * asks for.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an EventGDTLogger back from the field ids 1 to 5 its writeToParcel writes; absent fields
 * keep their defaults and unknown ids are skipped.
 */
public final class FourFCamera222 implements Parcelable.Creator<EventGDTLogger> {
    @Override
    public final EventGDTLogger createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops, so the loop never reads past it into
        // data that follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder binder = null;
        ConnectionResult attribution = null;
        boolean granted = false;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated field id simply overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    attribution = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    granted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the field's recorded size keeps the next readHeader aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when the reads did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventGDTLogger(versionCode, binder, attribution, granted, enabled);
    }

    @Override
    public final EventGDTLogger[] newArray(int size) {
        return new EventGDTLogger[size];
    }
}
