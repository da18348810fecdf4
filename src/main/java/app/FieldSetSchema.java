package app;

import java.io.IOException;

import o.FieldWriter;

/**
 * Keeps the unknown fields of a message: finds or installs the message's set, sizes, merges and
 * writes it. The message and the set are passed as Object so that a schema can hold any kind.
 */
abstract class FieldSetSchema {
    /** The message's own set, made mutable first when it is the shared empty one. */
    abstract Object mutableFieldSet(Object message);

    abstract Object fieldSetOf(Object message);

    abstract void storeInMessage(Object message, Object fieldSet);

    abstract void makeImmutable(Object message);

    abstract int messageSetSize(Object fieldSet);

    abstract int fieldSetSize(Object fieldSet);

    abstract void addVarintField(Object fieldSet, int fieldNumber, long value);

    abstract void writeTo(Object fieldSet, FieldWriter writer) throws IOException;

    /** The set holding the fields of both; the first may be returned changed. */
    abstract Object merge(Object first, Object second);
}
