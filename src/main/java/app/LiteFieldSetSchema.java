package app;

import java.io.IOException;

final class LiteFieldSetSchema extends FieldSetSchema {
    @Override
    final Object mutableFieldSet(Object obj) {
        LiteMessage message = (LiteMessage) obj;
        FieldSetLite unknownFields = message.unknownFields;
        // The shared default instance must never be mutated. The first write installs a fresh set
        // on the message instead.
        if (unknownFields != FieldSetLite.getDefaultInstance()) {
            return unknownFields;
        }
        FieldSetLite created = FieldSetLite.newInstance();
        message.unknownFields = created;
        return created;
    }

    @Override
    final Object fieldSetOf(Object obj) {
        return ((LiteMessage) obj).unknownFields;
    }

    @Override
    final void storeInMessage(Object obj, Object obj2) {
        ((LiteMessage) obj).unknownFields = (FieldSetLite) obj2;
    }

    @Override
    final void makeImmutable(Object obj) {
        ((LiteMessage) obj).unknownFields.makeImmutable();
    }

    @Override
    final int messageSetSize(Object obj) {
        return ((FieldSetLite) obj).getMessageSetSize();
    }

    @Override
    final int fieldSetSize(Object obj) {
        return ((FieldSetLite) obj).getSerializedSize();
    }

    // Stores the value under a tag built from the field number (wire type 0).
    @Override
    final void addVarintField(Object obj, int i, long j) {
        ((FieldSetLite) obj).storeField(i << 3, Long.valueOf(j));
    }

    @Override
    final void writeTo(Object obj, FieldWriter writer) throws IOException {
        ((FieldSetLite) obj).writeTo(writer);
    }

    @Override
    final Object merge(Object obj, Object obj2) {
        // Merging in the default set adds nothing, so the target is returned as is.
        if (FieldSetLite.getDefaultInstance().equals(obj2)) {
            return obj;
        }
        // A default target is copied rather than mutated, because that instance is shared.
        if (FieldSetLite.getDefaultInstance().equals(obj)) {
            return FieldSetLite.mutableCopyOf((FieldSetLite) obj, (FieldSetLite) obj2);
        }
        ((FieldSetLite) obj).mergeFrom((FieldSetLite) obj2);
        return obj;
    }
}
