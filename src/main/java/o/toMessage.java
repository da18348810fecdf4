/*
 * Parcelable value holding a name and a version, where a version of -1 means the legacy int
 * version is used instead. equals, hashCode, toString and getVersion all apply the same fallback,
 * so a value built with version -1 and legacy 3 equals one built with version 3. writeToParcel
 * writes a length-prefixed object of up to three fields and back-fills each length once its
 * content is written; CREATOR is the Parcelable factory used to read it back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class toMessage extends ParcelableBase {
    public static final Parcelable.Creator<toMessage> CREATOR = new onPrimaryNavigationFragmentChanged();
    @Deprecated
    private final int legacyVersion;
    private final String name;
    private final long version;

    public final boolean equals(Object obj) {
        if (!(obj instanceof toMessage)) {
            return false;
        }
        toMessage other = (toMessage) obj;
        // Names match when both are equal or both are null; versions are then compared after the
        // -1 fallback on each side.
        if ((this.name != null && this.name.equals(other.name)) || (this.name == null && other.name == null)) {
            long j = this.version;
            if ((j == -1 ? (long) this.legacyVersion : j) == (other.version == -1 ? (long) other.legacyVersion : other.version)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.version;
        if (j == -1) {
            j = (long) this.legacyVersion;
        }
        // Hashes the effective version, boxed as a Long, so values that are equal under equals
        // hash alike.
        return Arrays.hashCode(new Object[]{this.name, j});
    }

    public final String toString() {
        onSchedule.getObbDir helper = new onSchedule.getObbDir(this);
        helper.getDrawableState("name", this.name);
        long j = this.version;
        helper.getDrawableState("version", j == -1 ? (long) this.legacyVersion : j);
        return helper.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // object header; its length is filled in once all fields are written
        parcel.writeInt(-45243);
        // Placeholder length; start marks where the content begins, so this slot sits 4 bytes
        // before it.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        String name = this.name;
        // A null name writes no field at all, so field 1 is simply absent from the output.
        if (name != null) {
            // field 1 header with a length filled in after the string
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int nameStart = parcel.dataPosition();
            parcel.writeString(name);
            int nameEnd = parcel.dataPosition();
            // Seeks back into the placeholder, writes the string's byte count, then restores the
            // position so writing continues after the string.
            parcel.setDataPosition(nameStart - 4);
            parcel.writeInt(nameEnd - nameStart);
            parcel.setDataPosition(nameEnd);
        }
        int i2 = this.legacyVersion;
        // field 2, 4 bytes
        parcel.writeInt(262146);
        parcel.writeInt(i2);
        long j = this.version;
        // The legacy int is always written as field 2, while field 3 carries the effective
        // version, so a -1 version is written only when the legacy value is also -1.
        if (j == -1) {
            j = (long) this.legacyVersion;
        }
        // field 3, 8 bytes
        parcel.writeInt(524291);
        parcel.writeLong(j);
        int end = parcel.dataPosition();
        // The total covers everything after the object's length slot. Example: with a null name,
        // field 2 takes 8 bytes and field 3 takes 12, so 20 is written.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public final long getVersion() {
        long j = this.version;
        return j == -1 ? (long) this.legacyVersion : j;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Sets legacyVersion to -1, so the long version is what the object reports; if it is also -1,
     * every method reports -1.
     */
    public toMessage(String str, long j) {
        this.name = str;
        this.version = j;
        this.legacyVersion = -1;
    }

    public toMessage(String str, int i, long j) {
        this.name = str;
        this.legacyVersion = i;
        this.version = j;
    }
}
