package o;

import java.util.List;

/**
 * The list behind a repeated field of a message. It starts modifiable and is made immutable when
 * its message is built; a writer then works on a copy.
 */
public interface ProtobufList<E> extends List<E> {
    /**
     * Whether the list may still be changed.
     */
    boolean dispatchDisplayHint();

    /**
     * Makes the list immutable; every later write throws UnsupportedOperationException.
     */
    void getObbDir();

    /**
     * A modifiable copy with room for capacity elements; capacity may not be less than size().
     */
    ProtobufList<E> getDrawableState(int capacity);
}
