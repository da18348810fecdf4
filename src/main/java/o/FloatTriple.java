/*
 * Immutable value type holding three floats that can be written to an Android Parcel and compared
 * by value. The floats are set once in the constructor and never changed. writeToParcel writes
 * them as tagged fields inside an object header, and rebuilding from a Parcel is left to the
 * CREATOR.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatTriple extends ParcelableBase {
    public static final Parcelable.Creator<FloatTriple> CREATOR = new Vector3Creator();
    private final float third;
    private final float first;
    private final float second;

    public FloatTriple(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to finishObjectHeader after the last field is written,
        // so these two calls must stay paired around every field write.
        int beginObjectHeader = ParcelFieldWriter.beginObjectHeader(parcel);
        // Tags 2, 3 and 4 name first, second and third, and must match whatever reads the Parcel
        // back.
        ParcelFieldWriter.writeFloat(parcel, 2, this.first);
        ParcelFieldWriter.writeFloat(parcel, 3, this.second);
        ParcelFieldWriter.writeFloat(parcel, 4, this.third);
        ParcelFieldWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatTriple)) {
            return false;
        }
        FloatTriple floatTriple = (FloatTriple) obj;
        // Compares as Float.equals does, so a NaN field matches NaN, and 0.0 does not match
        // -0.0.
        return Float.compare(this.first, floatTriple.first) == 0 && Float.compare(this.second, floatTriple.second) == 0 && Float.compare(this.third, floatTriple.third) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, in the same order.
        return ObjectUtils.hash(this.first, this.second, this.third);
    }
}
