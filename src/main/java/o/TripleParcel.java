package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleParcel extends ParcelableBase {
    public static final Parcelable.Creator<TripleParcel> CREATOR = new TripleParcelCreator();
    final int first;
    private final int second;
    private final int third;

    public TripleParcel(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getThird() {
        return this.third;
    }

    /** The second value, an image width as the image loader reads it. */
    public final int getWidth() {
        return this.second;
    }

    /** The third value, an image height as the image loader reads it. */
    public final int getHeight() {
        return this.third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; the length placeholder is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        int first = this.first;
        // Field header: (size 4 << 16) | field id
        parcel.writeInt(262146);
        parcel.writeInt(first);
        int second = this.second;
        // Same layout as above: 262147 and 262148 tag the second and third fields as ids 3 and 4.
        parcel.writeInt(262147);
        parcel.writeInt(second);
        int third = this.third;
        parcel.writeInt(262148);
        parcel.writeInt(third);
        int end = parcel.dataPosition();
        // Overwrite the zero placeholder with the payload length, 3 × (4-byte header + 4-byte int)
        // = 24, then restore the end position so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
