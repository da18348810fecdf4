/*
 * Parcelable wrapper around one optional string. It writes the string as field 2 of a safe-parcel
 * object, and its equality and hash code depend only on that string.
 */
package app;

import o.ObjectUtils;
import o.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelableStringCreator();
    private String value;

    ParcelableString(String value) {
        this.value = value;
    }

    /**
     * The no-argument form leaves the value null.
     */
    public ParcelableString() {
        this(null);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is kept so that finishObjectHeader can record the object's length
        // once the string has been written.
        int beginObjectHeader = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeString(parcel, 2, this.value, false);
        ParcelFieldWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ParcelableString)) {
            return false;
        }
        ParcelableString other = (ParcelableString) obj;
        // Equality compares only the wrapped strings, matching hashCode below.
        return ObjectUtils.equal(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.value);
    }
}
