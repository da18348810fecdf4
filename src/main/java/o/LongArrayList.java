/*
 * Stores a list of primitive longs in a long[] with a separate size, boxing to Long only in the
 * generic List methods. Slots at or beyond size are spare capacity. Growing by one element uses
 * size*3/2+1 (10 becomes 16), while addAll grows to exactly the needed length. Each mutating
 * method first calls setSplashScreenMessageColor().
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends test implements LongList, RandomAccess, PrimitiveNonBoxingCollection {
    private long[] elements;

    private int size;

    static {
        new LongArrayList(new long[0], 0).cancel();
    }

    @Override
    public final void add(int index, Object element) {
        long value = (Long) element;
        setSplashScreenMessageColor();
        if (index >= 0 && index <= size) {
            if (size < elements.length) {
                System.arraycopy(elements, index, elements, index + 1, size - index);
            } else {
                long[] elements = new long[size * 3 / 2 + 1];
                System.arraycopy(this.elements, 0, elements, 0, index);
                System.arraycopy(this.elements, index, elements, index + 1, size - index);
                this.elements = elements;
            }
            this.elements[index] = value;
            size += 1;
            modCount += 1;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean add(Object element) {
        appendLong((Long) element);
        return true;
    }

    @Override
    public final Object set(int index, Object element) {
        long value = (Long) element;
        setSplashScreenMessageColor();
        if (index >= 0 && index < size) {
            long[] elements = this.elements;
            long previous = elements[index];
            elements[index] = value;
            return previous;
        } else {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    /**
     * Starts with capacity 10 and no elements.
     */
    LongArrayList() {
        this(new long[10], 0);
    }

    private LongArrayList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        setSplashScreenMessageColor();
        if (toIndex >= fromIndex) {
            long[] elements = this.elements;
            System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount += 1;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongArrayList)) {
            return super.equals(other);
        }
        LongArrayList otherList = (LongArrayList) other;
        if (size != otherList.size) {
            return false;
        }
        long[] otherElements = otherList.elements;
        for (int i = 0; i < size; i++) {
            if (elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each live element's Internal.dispatchDisplayHint value with the
        // multiplier 31.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (result * 31 + Internal.dispatchDisplayHint(elements[i]));
        }
        return result;
    }

    public final long getLong(int index) {
        if (index >= 0 && index < size) {
            return elements[index];
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final int size() {
        return size;
    }

    public final void appendLong(long value) {
        setSplashScreenMessageColor();
        int currentSize = size;
        long[] elements = this.elements;
        // When full, grows to size*3/2+1, for example from 0 to 1 or from 10 to 16.
        if (currentSize == elements.length) {
            elements = new long[currentSize * 3 / 2 + 1];
            System.arraycopy(this.elements, 0, elements, 0, currentSize);
            this.elements = elements;
        }
        elements = this.elements;
        int index = size;
        size = index + 1;
        elements[index] = value;
    }

    @Override
    public final boolean addAll(Collection collection) {
        setSplashScreenMessageColor();
        Internal.getObbDir(collection);
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList other = (LongArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = size;
        // Rejects a combined size above Integer.MAX_VALUE before computing it, because the sum
        // would wrap to a negative number.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        long[] elements = this.elements;
        // Grows to exactly the combined size, with no extra headroom.
        if (newSize > elements.length) {
            this.elements = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, size, other.size);
        size = newSize;
        modCount += 1;
        return true;
    }

    @Override
    public final boolean remove(Object object) {
        setSplashScreenMessageColor();
        // Removes only the first match. The argument's equals is called with a boxed Long, so an
        // Integer 5 does not match a stored 5, and a null argument throws NullPointerException.
        for (int i = 0; i < size; i++) {
            if (object.equals(elements[i])) {
                long[] elements = this.elements;
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                size -= 1;
                modCount += 1;
                return true;
            }
        }
        return false;
    }

    private String outOfBoundsMessage(int index) {
        StringBuilder stringBuilder = new StringBuilder("Index:");
        stringBuilder.append(index);
        stringBuilder.append(", Size:");
        stringBuilder.append(size);
        return stringBuilder.toString();
    }

    @Override
    public final Object get(int index) {
        if (index >= 0 && index < size) {
            return elements[index];
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final Internal.dispatchDisplayHint setSplashScreenMessageColor(int capacity) {
        // Returns an independent copy whose array has the requested capacity; asking for less than
        // size is rejected.
        if (capacity >= size) {
            return new LongArrayList(Arrays.copyOf(elements, capacity), size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int index) {
        setSplashScreenMessageColor();
        if (index >= 0 && index < size) {
            long[] elements = this.elements;
            long removed = elements[index];
            // Removing the last element needs no shift.
            if (index < size - 1) {
                System.arraycopy(elements, index + 1, elements, index, size - index - 1);
            }
            size -= 1;
            modCount += 1;
            return removed;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
}
