/*
 * Parcelable value made of a hint string, a color int and a state string, with a creator for
 * reading it back. writeToParcel writes a length-prefixed object: a header holding a placeholder
 * length, then one header and value per field, patching in variable lengths once each value's size
 * is known.
 */
package o;

import app.ValueBundleCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueBundle extends ParcelableBase {
    public static final Parcelable.Creator<ValueBundle> CREATOR = new ValueBundleCreator();
    final String displayHint;
    final int messageColor;
    final String drawableState;

    public ValueBundle(String str, int i, String str2) {
        this.displayHint = str;
        this.messageColor = i;
        this.drawableState = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int param) {
        // object header; its length is patched in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // id marks where the object body starts, and its placeholder length sits 4 bytes before
        // it.
        int id = parcel.dataPosition();
        int dataPosition;
        int dataPosition2;
        String str = this.displayHint;
        // A null string is skipped entirely, header included, so readers must treat fields 2 and 4
        // as optional.
        if (str != null) {
            // field 2 header; its length is patched in after the value
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            dataPosition2 = parcel.dataPosition();
            parcel.writeString(str);
            // param is reused as the value's end position: a string spanning 100 to 120 has 20
            // written at 96, and then writing resumes at 120.
            param = parcel.dataPosition();
            parcel.setDataPosition(dataPosition2 - 4);
            parcel.writeInt(param - dataPosition2);
            parcel.setDataPosition(param);
        }
        // The color field is written unconditionally, even when it is zero.
        dataPosition = this.messageColor;
        // field 3 header with a fixed length of 4
        parcel.writeInt(262147);
        parcel.writeInt(dataPosition);
        str = this.drawableState;
        if (str != null) {
            // field 4 header; its length is patched in after the value
            parcel.writeInt(-65532);
            parcel.writeInt(0);
            dataPosition2 = parcel.dataPosition();
            parcel.writeString(str);
            param = parcel.dataPosition();
            parcel.setDataPosition(dataPosition2 - 4);
            parcel.writeInt(param - dataPosition2);
            parcel.setDataPosition(param);
        }
        // Fills in the total body length and moves back to the end, so later writes append after
        // this object.
        dataPosition = parcel.dataPosition();
        parcel.setDataPosition(id - 4);
        parcel.writeInt(dataPosition - id);
        parcel.setDataPosition(dataPosition);
    }

    public static final class Builder {
        String value;
    }
}
