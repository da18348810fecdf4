/*
 * A read-only set holding exactly one element. Size, membership, hashing, text and iteration are
 * all answered from that single value.
 */
package app;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class SingletonSet extends ReadOnlySet {
    final transient Object value;

    SingletonSet(Object value) {
        // Calling getClass on null throws NullPointerException, so a null element is rejected at
        // construction.
        value.getClass();
        this.value = value;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingleItemIterator(this.value);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(@CheckForNull Object other) {
        return this.value.equals(other);
    }

    @Override
    public final String toString() {
        return "[" + this.value.toString() + "]";
    }

    @Override
    public final int hashCode() {
        // Equal to the element's hash, which matches the Set rule that a set's hash is the sum of
        // its elements' hashes.
        return this.value.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleItemIterator(this.value);
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        // Writes at the given offset and returns the index after the copied element.
        target[offset] = this.value;
        return offset + 1;
    }
}
