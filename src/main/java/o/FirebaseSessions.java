/*
 * Abstract set of operations on an untyped target: assign, clear, copy, merge, read, size and tag
 * queries, writing through a FieldWriter, and setting a long value by number.
 */
package o;

import java.io.IOException;

abstract class FirebaseSessions {
    abstract void assign(Object target, Object other);

    abstract void clear(Object target);

    abstract Object copyOf(Object target);

    abstract Object merge(Object target, Object other);

    abstract Object read(Object target);

    abstract int sizeOf(Object target);

    abstract int tagOf(Object target);

    abstract void write(Object target, FieldWriter writer) throws IOException;

    abstract void setLong(Object target, int number, long value);
}
