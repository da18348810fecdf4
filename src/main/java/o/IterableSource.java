package o;

import java.util.Iterator;

/**
 * A sequence of values that hands out an iterator over them.
 */
public interface IterableSource<T> {
    Iterator<T> iterator();
}
