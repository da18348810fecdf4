/*
 * Walks a tree depth-first in pre-order, starting from an iterator over the top level and a
 * function that yields each element's child iterator. The current level's iterator is held in
 * iterator, and suspended parent iterators sit on stack. next() descends into children or climbs
 * out of exhausted levels, so hasNext() only has to ask the current iterator.
 */
package app;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class NestedIterator<T> implements Iterator<T>, KMappedMarker {
    private final Function1<T, Iterator<T>> getChildIterator;
    private final List<Iterator<T>> stack;
    private Iterator<? extends T> iterator;

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public NestedIterator(Iterator<? extends T> it, Function1<? super T, ? extends Iterator<? extends T>> getChildIterator) {
        // An unchecked cast narrows the function's wildcard types so it can be invoked and stored
        // with plain T.
        this.getChildIterator = (Function1<T, Iterator<T>>) (Function1) getChildIterator;
        this.stack = new ArrayList();
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    // Descends into a child's iterator when it has elements, otherwise climbs back up finished levels.
    @Override // java.util.Iterator
    public final T next() {
        T next = this.iterator.next();
        Iterator<T> invoke = this.getChildIterator.invoke(next);
        if (invoke == null || !invoke.hasNext()) {
            // Pops parents until one still has elements or the stack is empty. Example: top level
            // [A, B] where A has child [C]. next() returns A, pushes the top-level iterator and
            // switches to [C]. next() returns C, [C] is now exhausted, and the top-level iterator
            // is restored, so hasNext() is true and B comes next.
            while (!this.iterator.hasNext() && (!this.stack.isEmpty())) {
                this.iterator = (Iterator) CollectionsKt.last(this.stack);
                if (this.stack.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                this.stack.remove(this.stack.size() - 1);
            }
        } else {
            // The parent iterator is saved only when the child iterator is non-null and has an
            // element.
            this.stack.add((Iterator<T>) this.iterator);
            this.iterator = invoke;
        }
        return next;
    }
}
