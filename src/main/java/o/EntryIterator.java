/*
 * Iterates a sorted map's entries in two phases: first the array-backed entry list by index, then
 * the overflow map's entry set through an iterator created on first use. index marks the last
 * array entry returned, and remove deletes at that index and steps it back so iteration continues
 * at the element that shifted into its place.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class EntryIterator implements Iterator {
    private boolean canRemove;
    private Iterator overflowIterator;
    final ArrayBackedSortedMap map;
    // Index of the last returned array entry; -1 before the first call to next().
    private int index;

    private Iterator overflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = ArrayBackedSortedMap.overflowEntries(this.map).entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.index + 1 < ArrayBackedSortedMap.entryList(this.map).size()) {
            return true;
        }
        return !ArrayBackedSortedMap.overflowEntries(this.map).isEmpty() && overflowIterator().hasNext();
    }

    @Override
    public final Object next() {
        // Set on every next(), so one remove() is allowed per returned element.
        this.canRemove = true;
        return ++this.index < ArrayBackedSortedMap.entryList(this.map).size()
                ? (Map.Entry) ArrayBackedSortedMap.entryList(this.map).get(this.index)
                : (Map.Entry) overflowIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        this.map.ensureMutable();
        if (this.index < ArrayBackedSortedMap.entryList(this.map).size()) {
            // Post-decrement: after removing index 2, index becomes 1, so the next call increments
            // to 2 and returns the entry that moved into slot 2.
            ArrayBackedSortedMap.removeEntryAt(this.map, this.index--);
            return;
        }
        overflowIterator().remove();
    }

    EntryIterator(ArrayBackedSortedMap map, ConstructorAccess access) {
        this.map = map;
        this.index = -1;
    }
}
