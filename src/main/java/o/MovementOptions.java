/*
 * Immutable Parcelable holding an int code, two flags and two ints, written as a length-prefixed
 * run of tagged fields; MovementOptionsCreator rebuilds instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MovementOptions extends ParcelableBase {
    /**
     * Parcelable requires this static CREATOR in order to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<MovementOptions> CREATOR = new MovementOptionsCreator();
    final int code;
    public final boolean enabled;
    private final boolean visible;
    private final int threshold;
    private final int duration;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; its length is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is the first byte after the length placeholder, so the placeholder itself sits at
        // start - 4.
        int start = parcel.dataPosition();
        // Each field is written as a tag (field number with size 4) followed by its value
        parcel.writeInt(262145);
        parcel.writeInt(this.code);
        parcel.writeInt(262146);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeInt(262148);
        parcel.writeInt(this.threshold);
        parcel.writeInt(262149);
        parcel.writeInt(this.duration);
        int end = parcel.dataPosition();
        // Back-patches the placeholder with the payload size. Five tag/value pairs of two 4-byte
        // ints give 5 × 8 = 40 bytes. The position then returns to end so later writes append
        // after this object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public MovementOptions(int code, boolean enabled, boolean visible, int threshold, int duration) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.threshold = threshold;
        this.duration = duration;
    }
}
