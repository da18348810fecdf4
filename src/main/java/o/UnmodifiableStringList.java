/*
 * Read-only view over a RawStringList: reads go straight to the stored delegate, so its later
 * changes show through, while every mutator here throws UnsupportedOperationException. Both
 * iterators wrap the delegate's own iterators and pass through navigation only. Mutators inherited
 * from AbstractList, such as add and set, throw the same exception by default.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RawStringList, RandomAccess {
    final RawStringList delegate;

    public UnmodifiableStringList(RawStringList delegate) {
        this.delegate = delegate;
    }

    /** The wrapped list, which the read-only iterators walk. */
    static RawStringList backingList(UnmodifiableStringList list) {
        return list.delegate;
    }

    /**
     * Already read-only, so it returns itself instead of wrapping again.
     */
    public final RawStringList asUnmodifiable() {
        return this;
    }

    /**
     * Returns the raw element, while get casts it to String and so throws ClassCastException for
     * any other element type.
     */
    public final Object getElement(int i) {
        return this.delegate.getElement(i);
    }

    public final List<?> getBackingList() {
        // Passed through without wrapping, unlike this list itself.
        return this.delegate.getBackingList();
    }

    public final void addBytes(ByteChunk bytes) {
        throw new UnsupportedOperationException();
    }

    public final ListIterator<String> listIterator(int i) {
        return new ListIterator() {
            // Created when listIterator is called, so the cursor starts at i and moves with the
            // delegate's iterator.
            private ListIterator<String> iterator = UnmodifiableStringList.this.delegate.listIterator(i);

            public final void set(Object obj) {
                // The cast runs before the throw, so a non-String argument raises
                // ClassCastException instead.
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }

            public final void add(Object obj) {
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }

            public final String next() {
                return (String) this.iterator.next();
            }

            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            public final String previous() {
                return (String) this.iterator.previous();
            }

            public final boolean hasPrevious() {
                return this.iterator.hasPrevious();
            }

            public final int nextIndex() {
                return this.iterator.nextIndex();
            }

            public final int previousIndex() {
                return this.iterator.previousIndex();
            }

            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public final Iterator<String> iterator() {
        return new Iterator<String>() {
            private Iterator<String> iterator = UnmodifiableStringList.this.delegate.iterator();

            public final String next() {
                return (String) this.iterator.next();
            }

            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            // Removal throws here too, so iterating never changes the delegate.
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public final Object get(int i) {
        return (String) this.delegate.get(i);
    }

    public final int size() {
        return this.delegate.size();
    }
}
