package o;

import java.io.IOException;

/**
 * Reads a message in protobuf wire format one field at a time: the current tag and field number,
 * then the value in the form its wire type gives.
 */
public interface FieldReader {
    /** The tag of the current field: field number and wire type. */
    int getTag();

    /** The field number of the current field; Integer.MAX_VALUE once the input is used up. */
    int getFieldNumber() throws IOException;

    long readVarint64() throws IOException;

    long readFixed64() throws IOException;

    int readFixed32() throws IOException;

    ByteSequence readBytes() throws IOException;
}
