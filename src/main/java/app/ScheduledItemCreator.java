/*
 * Rebuilds a ScheduledItem from a parcel in the SafeParcel layout for Android's Parcelable
 * mechanism. createFromParcel reads the object header to learn where the object ends, then reads
 * one field header at a time, dispatches on its id to the matching typed reader, and finally
 * passes all eight values to the ScheduledItem constructor. newArray gives the typed array the
 * Parcelable contract asks for.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ScheduledItem back from the field ids its writeToParcel writes; absent fields keep their defaults and unknown ids are skipped.
 */
public final class ScheduledItemCreator implements Parcelable.Creator<ScheduledItem> {
    @Override
    public final ScheduledItem createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, so the loop below reads no data that
        // follows it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults (0, false, null) are what the item gets for any field absent from the
        // parcel.
        long startTime = 0L;
        long endTime = 0L;
        boolean enabled = false;
        String title = null;
        String subtitle = null;
        String url = null;
        Bundle extras = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // A field id that appears twice keeps its later value, since each case overwrites
                // the local.
                case 1:
                    startTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    endTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping moves past the unknown field's data so the next header is read from
                    // the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, so a malformed field length does not pass
        // silently.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ScheduledItem(startTime, endTime, enabled, title, subtitle, url, extras, tag);
    }

    @Override
    public final ScheduledItem[] newArray(int size) {
        return new ScheduledItem[size];
    }
}
