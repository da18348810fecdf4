/*
 * Decodes one tagged field at a time from a FieldReader into a builder of type B, and subclasses
 * decide how each value is stored through the abstract add, group and value hooks. parseField
 * splits the tag into a field number and a wire type and dispatches on the type. A start-group
 * field gets a fresh builder from newGroup and is filled by recursive parseField calls. Its
 * end-group tag is then checked, and the group is turned into a T by toValue and handed to
 * addGroup.
 */
package o;

import java.io.IOException;

abstract class AbstractWireParser<T, B> {
    abstract void addFixed32(B b, int i, int i2);

    abstract void addFixed64(B b, int i, long j);

    abstract void addGroup(B b, int i, T t);

    abstract void addLongValue(B b, int i, long j);

    abstract void addMessage(B b, int i, ByteSequence bytes);

    abstract void addObject(Object obj, T t);

    abstract T createValue(Object obj);

    abstract int getFieldNumber(T t);

    abstract int getWireType(T t);

    abstract B newGroup();

    abstract B newGroup(Object obj);

    abstract void readMessage(T t, FieldWriter writer) throws IOException;

    abstract void skipGroup(Object obj, B b);

    abstract void skipValue(Object obj);

    abstract T toValue(B b);

    abstract T mergeValues(T t, T t2);

    abstract void writeMessage(T t, FieldWriter writer) throws IOException;

    AbstractWireParser() {
    }

    /**
     * Returns true when a field was consumed and false only on an end-group tag, which is how the
     * group loop below learns to stop.
     */
    final boolean parseField(B builder, FieldReader reader) throws IOException {
        int tag = reader.getTag();
        int fieldNumber = WireTags.fieldNumberOf(tag);
        // From here on "tag" holds the wire type, and for groups the expected end-group tag
        tag = WireTags.wireTypeOf(tag);
        if (tag != 0) {
            if (tag == 1) {
                addFixed64(builder, fieldNumber, reader.readFixed64());
                return true;
            } else if (tag == 2) {
                addMessage(builder, fieldNumber, reader.readBytes());
                return true;
            } else if (tag == 3) {
                B newGroup = newGroup();
                tag = WireTags.makeTag(fieldNumber, 4);
                // Parses nested fields until the reader reports Integer.MAX_VALUE as the field
                // number or a nested call meets an end-group tag; an inner group recurses the same
                // way.
                while (reader.getFieldNumber() != Integer.MAX_VALUE && parseField(newGroup, reader)) {
                }
                // The reader still holds the tag that stopped the loop, so a group for field 5 is
                // accepted only if that tag equals makeTag(5, 4).
                if (tag == reader.getTag()) {
                    addGroup(builder, fieldNumber, toValue(newGroup));
                    return true;
                }
                throw new MessageParseException("Protocol message end-group tag did not match expected tag.");
            } else if (tag == 4) {
                return false;
            } else {
                if (tag == 5) {
                    addFixed32(builder, fieldNumber, reader.readFixed32());
                    return true;
                }
                throw new MessageParseException.BadWireTypeException("Protocol message tag had invalid wire type.");
            }
        }
        addLongValue(builder, fieldNumber, reader.readVarint64());
        return true;
    }
}
