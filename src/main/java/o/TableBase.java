package o;

import java.nio.ByteBuffer;

/**
 * A table of a FlatBuffers buffer: position is where the table starts in buffer, and each field
 * is found through the table's vtable (a field offset of 0 means the field is absent).
 */
public class TableBase {
    protected ByteBuffer buffer;
    protected int position;

    // Offset of the field at vtableOffset from the table start, or 0 when the vtable is too short
    // to hold it.
    protected int fieldOffset(int vtableOffset) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }

    // Start of the elements of the vector whose reference is at field offset.
    protected int arrayStart(int offset) {
        int at = offset + this.position;
        return at + this.buffer.getInt(at) + 4;
    }

    // Element count of the vector whose reference is at field offset.
    protected int arrayLength(int offset) {
        int at = offset + this.position;
        return this.buffer.getInt(at + this.buffer.getInt(at));
    }

    protected void attach(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = buffer != null ? position : 0;
    }
}
