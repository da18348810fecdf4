/*
 * Writes tagged fields into an Android Parcel. Each field starts with an int holding the field id
 * in the low 16 bits and a size in the high 16 bits. Fixed four- or eight-byte values carry their
 * size there directly. Variable payloads set the high half to 0xFFFF and follow it with a length
 * int that is back-filled after the payload. Null object values write nothing, so the field is
 * absent. An object is framed by beginObjectHeader and finishObjectHeader, called as a pair around
 * its field writes.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelFieldWriter {
    /**
     * Writes a 1 placeholder, then the parcelable, then seeks back to overwrite the placeholder
     * with the payload size and returns to the end; if writeToParcel adds 12 bytes, the stored int
     * becomes 12.
     */
    private static void writeEmbeddedParcelable(Parcel p, Parcelable value, int flags) {
        final int pos = p.dataPosition();
        p.writeInt(1);
        final int pos2 = p.dataPosition();
        value.writeToParcel(p, flags);
        final int pos3 = p.dataPosition();
        p.setDataPosition(pos);
        p.writeInt(pos3 - pos2);
        p.setDataPosition(pos3);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // 0x40000 is 4 shifted left by 16, matching the four-byte int that follows; the id must
        // fit in 16 bits or it runs into the size bits.
        parcel.writeInt(id | 0x40000);
        parcel.writeInt((int)(value ? 1 : 0));
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        // 0x80000 is 8 shifted left by 16, the size of the double that follows.
        parcel.writeInt(id | 0x80000);
        parcel.writeDouble(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeFloat(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 0x80000);
        parcel.writeLong(value);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel p, int id, T[] values, int parcelableFlags, boolean flag) {
        if (values == null) {
            return;
        }
        // The 0 after the header reserves the length slot that is patched once the whole array is
        // written.
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        final int pos = p.dataPosition();
        final int length = values.length;
        p.writeInt(length);
        for (int i = 0; i < length; ++i) {
            final T value = values[i];
            if (value == null) {
                p.writeInt(0);
            }
            else {
                writeEmbeddedParcelable(p, value, parcelableFlags);
            }
        }
        final int pos2 = p.dataPosition();
        // pos - 4 is the reserved slot, and the length counts from after it, including the element
        // count: two elements of 8 bytes each give 4 + (4 + 8) * 2 = 28.
        p.setDataPosition(pos - 4);
        p.writeInt(pos2 - pos);
        p.setDataPosition(pos2);
    }

    public static void writeNullableBoolean(Parcel parcel, int id, Boolean value, boolean flag) {
        // A null Boolean writes nothing, unlike writeBoolean, so the field is left out rather than
        // stored as false.
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel p, int id, Bundle bundle, boolean flag) {
        if (bundle == null) {
            return;
        }
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        final int pos = p.dataPosition();
        p.writeBundle(bundle);
        final int pos2 = p.dataPosition();
        p.setDataPosition(pos - 4);
        p.writeInt(pos2 - pos);
        p.setDataPosition(pos2);
    }

    public static void writeNullableDouble(Parcel parcel, int id, Double value, boolean flag) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 0x80000);
        parcel.writeDouble((double)value);
    }

    public static void writeNullableFloat(Parcel parcel, int id, Float value, boolean flag) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 0x40000);
        parcel.writeFloat((float)value);
    }

    public static void writeStrongBinder(Parcel p, int id, IBinder strongBinder, boolean flag) {
        if (strongBinder == null) {
            return;
        }
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        final int pos = p.dataPosition();
        p.writeStrongBinder(strongBinder);
        final int pos2 = p.dataPosition();
        p.setDataPosition(pos - 4);
        p.writeInt(pos2 - pos);
        p.setDataPosition(pos2);
    }

    public static void writeNullableLong(Parcel parcel, int id, Long value, boolean flag) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 0x80000);
        parcel.writeLong((long)value);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int parcelableFlags, boolean flag) {
        if (value == null) {
            return;
        }
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        final int pos = p.dataPosition();
        value.writeToParcel(p, parcelableFlags);
        final int pos2 = p.dataPosition();
        p.setDataPosition(pos - 4);
        p.writeInt(pos2 - pos);
        p.setDataPosition(pos2);
    }

    public static void writeString(Parcel p, int id, String s, boolean flag) {
        if (s == null) {
            return;
        }
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        final int pos = p.dataPosition();
        p.writeString(s);
        final int pos2 = p.dataPosition();
        p.setDataPosition(pos - 4);
        p.writeInt(pos2 - pos);
        p.setDataPosition(pos2);
    }

    public static void writeStringList(Parcel p, int id, List<String> list, boolean flag) {
        if (list == null) {
            return;
        }
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        final int pos = p.dataPosition();
        p.writeStringList(list);
        final int pos2 = p.dataPosition();
        p.setDataPosition(pos - 4);
        p.writeInt(pos2 - pos);
        p.setDataPosition(pos2);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel p, int id, List<T> list, boolean flag) {
        if (list == null) {
            return;
        }
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        final int pos = p.dataPosition();
        final int size = list.size();
        p.writeInt(size);
        for (int i = 0; i < size; ++i) {
            final T value = list.get(i);
            if (value == null) {
                p.writeInt(0);
            }
            else {
                // List elements are always written with flags 0, unlike writeParcelableArray,
                // which passes parcelableFlags through.
                writeEmbeddedParcelable(p, (Parcelable)value, 0);
            }
        }
        final int pos2 = p.dataPosition();
        p.setDataPosition(pos - 4);
        p.writeInt(pos2 - pos);
        p.setDataPosition(pos2);
    }

    public static int beginObjectHeader(Parcel parcel) {
        // Writes a fixed marker and a zero length placeholder; the returned position is where the
        // body starts and must be passed to finishObjectHeader.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel p, int start) {
        final int pos = p.dataPosition();
        // Patches the placeholder four bytes before start with the body size, then returns to the
        // end so later writes append; start 8 and end 48 store 40.
        p.setDataPosition(start - 4);
        p.writeInt(pos - start);
        p.setDataPosition(pos);
    }
}
