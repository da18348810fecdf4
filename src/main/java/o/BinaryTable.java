/*
 * Reads fixed slots of a binary table from a ByteBuffer. Each getter asks fieldOffset for its slot
 * and reads at that offset plus this.position, giving 0 or false when the slot is absent. init
 * binds a position and buffer through attach and returns this, so calls can be chained.
 */
package o;

import java.nio.ByteBuffer;

// Read-only view over a table stored in a ByteBuffer; a zero offset means the field is absent.
public final class BinaryTable extends TableBase {
    public final int intField() {
        int offset = fieldOffset(4);
        return offset != 0 ? buffer.getInt(offset + this.position) : 0;
    }

    public final boolean boolField() {
        int offset = fieldOffset(6);
        // Any nonzero byte reads as true.
        return (offset == 0 || buffer.get(offset + this.position) == 0) ? false : true;
    }

    public final short shortField() {
        int offset = fieldOffset(8);
        return offset != 0 ? buffer.getShort(offset + this.position) : (short) 0;
    }

    public final short shortField12() {
        int offset = fieldOffset(12);
        return offset != 0 ? buffer.getShort(offset + this.position) : (short) 0;
    }

    public final short shortField14() {
        int offset = fieldOffset(14);
        return offset != 0 ? buffer.getShort(offset + this.position) : (short) 0;
    }

    public final int intArrayItem(int i) {
        int offset = fieldOffset(16);
        // Element i lies i*4 bytes past arrayStart, so i=3 reads 12 bytes in.
        return offset != 0 ? buffer.getInt(arrayStart(offset) + (i << 2)) : 0;
    }

    public final int nestedTable() {
        int offset = fieldOffset(16);
        // Returns arrayLength for slot 16, the same slot intArrayItem indexes, or 0 when that slot
        // is absent.
        return offset != 0 ? arrayLength(offset) : 0;
    }

    public final BinaryTable init(int i, ByteBuffer byteBuffer) {
        attach(i, byteBuffer);
        return this;
    }
}
