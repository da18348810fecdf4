package o;

import java.util.AbstractList;

/**
 * Base of the read-only lists: the size comes from getSize, and Companion checks indexes.
 */
public abstract class BaseList<E> extends AbstractList<E> {
    public static final Companion Companion = new Companion();

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public static final class Companion {
        private Companion() {
        }

        /** An index outside 0 to size - 1 throws IndexOutOfBoundsException. */
        public final void checkElementIndex(int index, int size) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }
    }
}
