/*
 * Holds a label, a tag list, four flags, launch options, client info and a weight, and writes them
 * into a Parcel in a tagged, length-prefixed layout; CREATOR supplies the reading side. The
 * constructor leaves label, tags and extra non-null, while info is kept exactly as given. getTags
 * hands out a read-only view instead of the list itself.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    private final boolean flagA;
    private final boolean flagB;
    private final boolean flagC;
    private final boolean flagD;
    private final LaunchOptions extra;
    private final List<String> tags;
    private final double weight;
    /**
     * Unlike the other fields, label is neither final nor private, so code in this package can
     * replace it after construction.
     */
    String label;
    public final ClientInfo info;

    ParcelableRecord(String label, List<String> tags, boolean flagA, LaunchOptions extra, boolean flagB, ClientInfo info, boolean flagC, double weight, boolean flagD) {
        LaunchOptions resolvedExtra;
        int size;
        // TextUtils.isEmpty is true for both null and "", so either one becomes "".
        this.label = TextUtils.isEmpty(label) ? "" : label;
        if (tags == null) {
            size = 0;
        } else {
            size = tags.size();
        }
        // Copies the caller's list, so later changes to it don't affect this record; null gives an
        // empty list.
        this.tags = new ArrayList<>(size);
        if (size > 0) {
            this.tags.addAll(tags);
        }
        this.flagA = flagA;
        if (extra == null) {
            resolvedExtra = new LaunchOptions();
        } else {
            resolvedExtra = extra;
        }
        this.extra = resolvedExtra;
        this.flagB = flagB;
        this.info = info;
        this.flagC = flagC;
        this.weight = weight;
        this.flagD = flagD;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<String> getTags() {
        return Collections.unmodifiableList(this.tags);
    }

    public final boolean getFlagB() {
        return this.flagB;
    }

    public final ClientInfo getInfo() {
        return this.info;
    }

    public final boolean getFlagC() {
        return this.flagC;
    }

    // Each field is written as a header followed by its value; the sizes of
    // variable-length fields and of the whole object are patched in afterwards.
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // objectStart sits just after the zero placeholder; the total object length is patched
        // into that slot at the end.
        int objectStart = parcel.dataPosition();
        String label = this.label;
        if (label != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(label);
            int fieldEnd = parcel.dataPosition();
            // Rewinds to the 0 written just before the value and overwrites it with the byte
            // length, e.g. fieldStart 100 and fieldEnd 124 store 24 at 96, then returns to the end
            // to keep writing.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // unmodifiableList never returns null, so the tags field is always written, even when the
        // list is empty.
        List<String> tags = Collections.unmodifiableList(this.tags);
        if (tags != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeStringList(tags);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // Fixed-size fields need no patching: a header and the value follow directly, with each
        // boolean as 1 or 0.
        parcel.writeInt(262148);
        parcel.writeInt(this.flagA ? 1 : 0);
        LaunchOptions extra = this.extra;
        if (extra != null) {
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            extra.writeToParcel(parcel, i);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        parcel.writeInt(262150);
        parcel.writeInt(this.flagB ? 1 : 0);
        ClientInfo info = this.info;
        // info may be null, in which case both its header and its value are left out.
        if (info != null) {
            parcel.writeInt(-65529);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            info.writeToParcel(parcel, i);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        parcel.writeInt(262152);
        parcel.writeInt(this.flagC ? 1 : 0);
        parcel.writeInt(524297);
        parcel.writeDouble(this.weight);
        parcel.writeInt(262154);
        parcel.writeInt(this.flagD ? 1 : 0);
        int objectEnd = parcel.dataPosition();
        // Same patching as for each field, covering everything after the object header.
        parcel.setDataPosition(objectStart - 4);
        parcel.writeInt(objectEnd - objectStart);
        parcel.setDataPosition(objectEnd);
    }
}
