/*
 * Rebuilds a ParcelableStatusResult from a Parcel by walking tagged fields until the object's end
 * position. Each header yields a field id that picks which parcelable creator reads the following
 * bytes.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableStatusResult back from the field ids its writeToParcel writes (1 the status,
 * 2 the descriptor); absent fields stay null and unknown ids are skipped.
 */
public final class ScanningPayload implements Parcelable.Creator<ParcelableStatusResult> {
    @Override
    public final ParcelableStatusResult createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data stops and bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        FlagsParcel descriptor = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    descriptor = SafeParcelReader.createParcelable(parcel, header, FlagsParcel.CREATOR);
                    break;
                default:
                    // Stepping over the field by its recorded size keeps the position advancing
                    // for any id but 1 and 2.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails the read if the fields did not finish exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStatusResult(status, descriptor);
    }

    @Override
    public final ParcelableStatusResult[] newArray(int size) {
        // Slots start as null, as a Parcelable.Creator array must.
        return new ParcelableStatusResult[size];
    }
}
