/*
 * Parcelable holder of six boolean flags. writeToParcel lays them out in safe-parcel form: an
 * object header, a length placeholder, then six int-sized fields with ids 1 to 6. After the last
 * field it goes back and fills in the real length. The CREATOR handles the read side.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcel extends ParcelableBase {
    public static final Parcelable.Creator<FlagsParcel> CREATOR;
    private final boolean flag1;
    private final boolean flag2;
    private final boolean flag3;
    private final boolean flag4;
    private final boolean flag5;
    private final boolean flag6;

    static {
        CREATOR = new FieldDescriptorCreator();
    }

    public FlagsParcel(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        super();
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int start) {
        parcel.writeInt(-45243);
        // Writes a zero placeholder for the length, because the length is only known after all
        // fields are written.
        parcel.writeInt(0);
        // The incoming int argument is overwritten here and is not used as flags; start marks the
        // first byte after the length slot.
        start = parcel.dataPosition();
        // Each field header holds the value size (4) in the upper half and the field id in the lower half.
        int value = this.flag1 ? 1 : 0;
        parcel.writeInt(262145);
        parcel.writeInt(value);
        value = this.flag2 ? 1 : 0;
        parcel.writeInt(262146);
        parcel.writeInt(value);
        value = this.flag3 ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(value);
        value = this.flag4 ? 1 : 0;
        parcel.writeInt(262148);
        parcel.writeInt(value);
        value = this.flag5 ? 1 : 0;
        parcel.writeInt(262149);
        parcel.writeInt(value);
        value = this.flag6 ? 1 : 0;
        parcel.writeInt(262150);
        parcel.writeInt(value);
        // Go back and fill in the total length after the object header.
        value = parcel.dataPosition();
        // start - 4 is the length slot written just before start. Six fields of 8 bytes each store
        // 48 there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(value - start);
        // Restores the write position to the end, so later writes follow this object instead of
        // overwriting it.
        parcel.setDataPosition(value);
    }
}
