/*
 * Abstract sink that takes one value, or every value of an iterator, each with a continuation.
 */
package o;

import java.util.Iterator;

public abstract class ItemCollector<T> {
    public abstract Object collectAll(Iterator<? extends T> iterator, Resumable<? super UnitValue> continuation);

    public abstract Object emit(T value, Resumable<? super UnitValue> continuation);
}
