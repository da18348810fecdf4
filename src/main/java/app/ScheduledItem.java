/*
 * Holds an immutable scheduled entry (start and end times, an enabled flag, display text, a URL,
 * extra data and a tag) and writes it to a Parcel, with ScheduledItemCreator serving as the
 * Parcelable creator.
 */
package app;

import o.ParcelableBase;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScheduledItem extends ParcelableBase {
    public static final Parcelable.Creator<ScheduledItem> CREATOR = new ScheduledItemCreator();
    public final long endTime;
    public final boolean enabled;
    public final long startTime;
    public final String subtitle;
    public final String tag;
    public final String title;
    public final String url;
    public final Bundle extras;

    public ScheduledItem(long startTime, long endTime, boolean enabled, String title, String subtitle, String url, Bundle extras, String tag) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.extras = extras;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is tagged with a fixed id from 1 to 8, so renumbering changes the parceled
        // format. The position returned by the begin call is handed to the finish call to close
        // the object. The flags argument i is not used.
        int beginObjectHeader = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeLong(parcel, 1, this.startTime);
        ParcelFieldWriter.writeLong(parcel, 2, this.endTime);
        ParcelFieldWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelFieldWriter.writeString(parcel, 4, this.title, false);
        ParcelFieldWriter.writeString(parcel, 5, this.subtitle, false);
        ParcelFieldWriter.writeString(parcel, 6, this.url, false);
        ParcelFieldWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelFieldWriter.writeString(parcel, 8, this.tag, false);
        ParcelFieldWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
