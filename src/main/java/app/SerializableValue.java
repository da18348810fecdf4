package app;

import o.QueueFileLogStore;

/**
 * A value that LazyDelegate holds either as itself or in its serialized bytes.
 */
public interface SerializableValue {
    /** The empty value of the same type. */
    SerializableValue getDefaultInstance();

    /** The value's bytes. */
    QueueFileLogStore serialize();

    /** How many bytes serialize gives. */
    int getSize();
}
