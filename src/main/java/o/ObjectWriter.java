/*
 * Declares a write method for each value kind: several int and long forms, float, double, boolean,
 * enum, String, ByteSequence bytes and objects described by an ObjectSchema. Most kinds have both
 * a single-value form and a List form. Every method takes the field number first and may throw
 * IOException.
 */
package o;

import java.io.IOException;
import java.util.List;

// Writes values keyed by field number.
interface ObjectWriter {
    /**
     * Every list method except writeStringList and writeBytesList takes this boolean flag, and its
     * effect is left to the implementation.
     */
    void writeIntList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeLongList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeUnsignedLongList(int fieldNumber, List values, boolean flag) throws IOException;

    /**
     * Deprecated, as are writeEndMarker and writeGroup.
     */
    @Deprecated
    void writeStartMarker(int fieldNumber) throws IOException;

    /**
     * writeInt, writeUnsignedInt, writeSignedInt, writeFixedInt and writeSignedFixedInt all take
     * an int, and the encoding each one gives is left to the implementation.
     */
    void writeInt(int fieldNumber, int value) throws IOException;

    void writeLong(int fieldNumber, long value) throws IOException;

    /**
     * writeObject takes the same field number, value and ObjectSchema arguments without being
     * deprecated.
     */
    @Deprecated
    void writeGroup(int fieldNumber, Object value, ObjectSchema schema) throws IOException;

    void writeObjectList(int fieldNumber, List values, boolean flag) throws IOException;

    /**
     * A single byte value comes as a ByteSequence, while writeBytesList takes a List.
     */
    void writeBytes(int fieldNumber, ByteSequence value) throws IOException;

    void writeFixedLongList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeUnsignedInt(int fieldNumber, int value) throws IOException;

    void writeUnsignedLong(int fieldNumber, long value) throws IOException;

    void writeStringList(int fieldNumber, List values) throws IOException;

    void writeFixedIntList(int fieldNumber, List values, boolean flag) throws IOException;

    @Deprecated
    void writeEndMarker(int fieldNumber) throws IOException;

    void writeSignedInt(int fieldNumber, int value) throws IOException;

    void writeSignedLong(int fieldNumber, long value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void writeSignedIntList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeFixedInt(int fieldNumber, int value) throws IOException;

    void writeFixedLong(int fieldNumber, long value) throws IOException;

    void writeObject(int fieldNumber, Object value, ObjectSchema schema) throws IOException;

    void writeSignedLongList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeEnumList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeUnsignedIntList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeBooleanList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeSignedFixedIntList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeDoubleList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeSignedFixedInt(int fieldNumber, int value) throws IOException;

    void writeSignedFixedLong(int fieldNumber, long value) throws IOException;

    /**
     * The list parameters are raw List types, so element types are not checked at compile time.
     */
    void writeBytesList(int fieldNumber, List values) throws IOException;

    void writeFloatList(int fieldNumber, List values, boolean flag) throws IOException;

    void writeBoolean(int fieldNumber, boolean value) throws IOException;
}
