package app;

import java.util.Set;

/**
 * A read-only set; its elements come from readOnlyIterator.
 */
abstract class ReadOnlySet extends ReadOnlyCollection implements Set {
    ReadOnlySet() {
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    @Override
    public ReadOnlyIterator elementIterator() {
        return readOnlyIterator();
    }

    @Override
    boolean isPartialView() {
        return false;
    }
}
