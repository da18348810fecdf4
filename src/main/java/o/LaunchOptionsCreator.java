/*
 * Rebuilds a LaunchOptions from a safe-parcelable parcel by walking its field headers up to the
 * object's end. Field 2 gives relaunchIfRunning and field 3 the language.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a LaunchOptions back from the field ids its writeToParcel writes; absent fields keep their defaults and unknown ids are skipped.
 */
public final class LaunchOptionsCreator implements Parcelable.Creator<LaunchOptions> {
    @Override
    public final LaunchOptions createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends, which
        // bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean relaunchIfRunning = false;
        String language = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    relaunchIfRunning = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If a field is absent, relaunchIfRunning stays false and language stays null.
        return new LaunchOptions(relaunchIfRunning, language);
    }

    @Override
    public final LaunchOptions[] newArray(int size) {
        return new LaunchOptions[size];
    }
}
