/*
 * Adapts a generic field-set schema to the UnknownFieldSet stored on a LiteMessage. Objects arrive
 * untyped and are cast: some methods take the message and others the field set itself.
 * mutableFieldSet must be used before writing, so that writes never land in the instance returned
 * by UnknownFieldSet.empty(). merge joins two sets and returns whichever object now holds the
 * result.
 */
package app;

import java.io.IOException;

import o.FieldWriter;
import o.UnknownFieldSet;

final class LiteFieldSetSchema extends FieldSetSchema {
    @Override
    final Object mutableFieldSet(Object obj) {
        LiteMessage message = (LiteMessage) obj;
        UnknownFieldSet unknownFields = message.unknownFields;
        // Only the instance from empty() is replaced. Any other set already on the message is
        // returned as is and written into directly.
        if (unknownFields != UnknownFieldSet.empty()) {
            return unknownFields;
        }
        UnknownFieldSet created = UnknownFieldSet.create();
        // The new set is stored on the message before it is returned, so later fieldSetOf calls
        // see the same object the caller fills.
        message.unknownFields = created;
        return created;
    }

    @Override
    final Object fieldSetOf(Object obj) {
        return ((LiteMessage) obj).unknownFields;
    }

    @Override
    final void storeInMessage(Object obj, Object obj2) {
        ((LiteMessage) obj).unknownFields = (UnknownFieldSet) obj2;
    }

    @Override
    final void makeImmutable(Object obj) {
        ((LiteMessage) obj).unknownFields.freeze();
    }

    @Override
    final int messageSetSize(Object obj) {
        return ((UnknownFieldSet) obj).computeMessageSetSize();
    }

    @Override
    final int fieldSetSize(Object obj) {
        return ((UnknownFieldSet) obj).computeSize();
    }

    // Stores the value under a tag built from the field number (wire type 0).
    @Override
    final void addVarintField(Object obj, int i, long j) {
        ((UnknownFieldSet) obj).addField(i << 3, Long.valueOf(j));
    }

    @Override
    final void writeTo(Object obj, FieldWriter writer) throws IOException {
        ((UnknownFieldSet) obj).writeTo(writer);
    }

    @Override
    final Object merge(Object obj, Object obj2) {
        // An empty incoming set leaves the first argument unchanged and returns it.
        if (UnknownFieldSet.empty().equals(obj2)) {
            return obj;
        }
        if (UnknownFieldSet.empty().equals(obj)) {
            // When the target is empty, concat builds a result instead of appending into the
            // empty() instance. The caller must store the returned object, because obj itself is
            // not changed here.
            return UnknownFieldSet.concat((UnknownFieldSet) obj, (UnknownFieldSet) obj2);
        }
        ((UnknownFieldSet) obj).appendAll((UnknownFieldSet) obj2);
        return obj;
    }
}
