/*
 * Holds a camera tilt and bearing as a Parcelable value. The constructor validates the tilt and
 * normalizes the bearing. equals and hashCode compare the float bit patterns. writeToParcel writes
 * a length-prefixed block of two tagged floats.
 */
package app;

import o.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CameraOrientation extends ParcelableBase {
    /**
     * Android looks up the Parcelable factory through this field name.
     */
    public static final Parcelable.Creator<CameraOrientation> CREATOR = new o.FragmentStateAdapterFragmentMaxLifecycleEnforcer3();
    private float tilt;
    private float bearing;

    public static final class Builder {
        public float bearing;
        public float tilt;
    }
    /**
     * Any tilt outside [-90, 90] throws IllegalArgumentException. NaN also throws, because NaN <=
     * 90 is false.
     */
    public CameraOrientation(float f, float f2) {
        super();
        float f3;
        boolean z = true;
        boolean z2 = !(f < -90.0f) && f <= 90.0f;
        StringBuilder sb = new StringBuilder("Tilt needs to be between -90 and 90 inclusive: ");
        sb.append(f);
        String sb2 = sb.toString();
        if (!z2) {
            throw new IllegalArgumentException(String.valueOf(sb2));
        }
        // Adding 0.0f turns -0.0 into +0.0. Without it, the bit-level equals would treat the two
        // zeros as different tilts.
        this.tilt = f + 0.0f;
        // A bearing of exactly 0 also takes the second branch. For example, -90 becomes (-90 % 360
        // + 360) % 360 = 270.
        if (f2 <= 0.0f) {
            z = false;
        }
        if (z) {
            // A positive bearing only needs the remainder: 370 gives 10, and 720 gives 0.
            f3 = f2 % 360.0f;
        } else {
            // bring non-positive bearings into the range [0, 360)
            f3 = (f2 % 360.0f + 360.0f) % 360.0f;
        }
        this.bearing = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraOrientation)) {
            return false;
        }
        CameraOrientation other = (CameraOrientation) obj;
        // Comparing floatToIntBits makes NaN equal to NaN and agrees with the Float hash used in
        // hashCode.
        if (Float.floatToIntBits(this.tilt) != Float.floatToIntBits(other.tilt) || Float.floatToIntBits(this.bearing) != Float.floatToIntBits(other.bearing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.tilt), Float.valueOf(this.bearing)});
    }

    @Override
    public final String toString() {
        return com.google.android.gms.common.internal.Objects.toStringHelper(this).add("tilt", this.tilt).add("bearing", this.bearing).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        float f = this.tilt;
        // Writes a header int, then a zero placeholder that is overwritten at the end with the
        // byte length of the fields.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(262146);
        parcel.writeFloat(f);
        float f2 = this.bearing;
        parcel.writeInt(262147);
        parcel.writeFloat(f2);
        int dataPosition2 = parcel.dataPosition();
        // Steps back 4 bytes to the placeholder and writes the block length, 16 here for two int
        // tags and two floats. It then restores the write position after the block.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(dataPosition2 - dataPosition);
        parcel.setDataPosition(dataPosition2);
    }
}
