/*
 * Writes fields to an Android Parcel and reads them back, framing each field with a two-int header
 * made of its total length and then its id. Writing opens a field with setOutputField, which first
 * closes the previous one by patching its length in at the recorded start. Reading scans headers
 * forward from the current offset and jumps by each length. Nested objects get a child instance
 * over the same parcel that shares the three reflection caches and adds two spaces to the prefix.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelReaderWriter extends ParcelSerializer {
    private final Parcel parcel;
    /**
     * Id of the field being written, -1 until the first setOutputField; closeField patches this
     * field's length.
     */
    private int lastKey;
    /**
     * Id from the last header read, -1 before any header is read; -1 sorts before any non-negative
     * id as a string.
     */
    private int lastValue;
    /**
     * Parcel position of the next unread header; each header read moves it forward by that
     * header's length.
     */
    private int offset;

    /**
     * Position where this instance's data begins; createSubParcel checks whether offset still
     * equals it.
     */
    private final int end;

    /**
     * Scan limit: readField stops once offset reaches it.
     */
    private final int size;

    private final String prefix;
    /**
     * The header start position of each written field, keyed by field id.
     */
    private final SparseIntArray positions = new SparseIntArray();

    private ParcelReaderWriter(Parcel parcel, int start, int size, String prefix, ReflectionCache<String, Method> readCache, ReflectionCache<String, Method> writeCache, ReflectionCache<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.lastKey = -1;
        this.lastValue = -1;
        this.parcel = parcel;
        this.end = start;
        this.size = size;
        this.offset = this.end;
        this.prefix = prefix;
    }

    public ParcelReaderWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ReflectionCache(), new ReflectionCache(), new ReflectionCache());
    }

    // Walks the field headers (length, id) forward until the requested id is reached.
    @Override
    public final boolean readField(int fieldId) {
        while (this.offset < this.size) {
            // Returns at once when the last header read already has this id; for example, asking
            // for 5 right after reading header 5 does not move.
            int current = this.lastValue;
            if (current == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings, so the scan stops once a header sorts after the
            // target: with lastValue 3, a request for 12 returns false because "3" sorts after
            // "12".
            if (String.valueOf(current).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Jumps to the next header, reads its length and id, and moves offset past the whole
            // field so the next pass lands on the following header.
            this.parcel.setDataPosition(this.offset);
            int readInt = this.parcel.readInt();
            this.lastValue = this.parcel.readInt();
            this.offset += readInt;
        }
        // Reached once the scan hits size; true only if the last header read has the requested id.
        return this.lastValue == fieldId;
    }

    @Override
    public final void setOutputField(int fieldId) {
        // Closes the previous field first, so at most one field is open at a time.
        closeField();
        this.lastKey = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        // Placeholder length that closeField overwrites. It counts the 8 header bytes plus the
        // payload, so a field holding one int gets 12.
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }

    // Writes the length of the field that is still open into its header.
    @Override
    public final void closeField() {
        int key = this.lastKey;
        // Does nothing before any field is opened. lastKey is not reset, so calling this again
        // re-measures the same field up to the current position.
        if (key >= 0) {
            int start = this.positions.get(key);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            this.parcel.writeInt(dataPosition - start);
            // Restores the write position so writing continues after the payload.
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    protected final ParcelSerializer createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int current = this.offset;
        // The child reads up to this instance's current offset, or to the full size if nothing has
        // been scanned yet, and starts at the current parcel position.
        int subSize = current == this.end ? this.size : current;
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        sb.append("  ");
        return new ParcelReaderWriter(parcel, dataPosition, subSize, sb.toString(), this.readCache, this.writeCache, this.classCache);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        // -1 marks null, and readByteArray returns null for any negative length.
        this.parcel.writeInt(-1);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final void writeStrongBinder(IBinder iBinder) {
        this.parcel.writeStrongBinder(iBinder);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeBoolean(boolean value) {
        // Stored as the int 1 or 0; readBoolean treats any non-zero value as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeBundle(Bundle bundle) {
        this.parcel.writeBundle(bundle);
    }

    @Override
    protected final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    protected final CharSequence readCharSequence() {
        // Must match the TextUtils format used by writeCharSequence.
        return (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public final byte[] readByteArray() {
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        // Parcel.writeByteArray adds its own length prefix after the one written here, so the
        // layout is length, length, bytes, and this call reads the second one.
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Uses this class's loader to resolve the stored Parcelable class.
        return (T) this.parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final Bundle readBundle() {
        return this.parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }
}
