package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding six flags, read back by FieldDescriptorCreator.
 */
public final class FieldDescriptor extends ParcelableBase {
    public static final Parcelable.Creator<FieldDescriptor> CREATOR = new FieldDescriptorCreator();

    final boolean first;
    final boolean second;
    final boolean third;
    final boolean fourth;
    final boolean fifth;
    final boolean sixth;

    FieldDescriptor(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Writes each field under the id that FieldDescriptorCreator reads it from.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeBoolean(parcel, 1, first);
        ParcelFieldWriter.writeBoolean(parcel, 2, second);
        ParcelFieldWriter.writeBoolean(parcel, 3, third);
        ParcelFieldWriter.writeBoolean(parcel, 4, fourth);
        ParcelFieldWriter.writeBoolean(parcel, 5, fifth);
        ParcelFieldWriter.writeBoolean(parcel, 6, sixth);
        ParcelFieldWriter.finishObjectHeader(parcel, header);
    }
}
