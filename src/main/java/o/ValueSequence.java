package o;

import java.util.Iterator;

/**
 * A sequence of values that is read through a fresh iterator.
 */
public interface ValueSequence<T> {
    Iterator<T> iterator();
}
