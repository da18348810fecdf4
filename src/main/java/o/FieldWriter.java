package o;

import java.io.IOException;

/**
 * Writes the fields of a serialised message, each under its field number.
 */
public interface FieldWriter {
    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeStartGroup(int fieldNumber) throws IOException;

    void writeEndGroup(int fieldNumber) throws IOException;

    void writeMessageSetItem(int fieldNumber, Object value) throws IOException;

    void writeBytes(int fieldNumber, ByteSequence value) throws IOException;
}
