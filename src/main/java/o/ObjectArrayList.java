/*
 * Array-backed list used as an AbstractProtobufList. size counts the live slots at the front of
 * elements, and a full array grows to size*3/2+1. Each mutating method calls
 * setSplashScreenMessageColor() before touching the array and increments modCount afterwards,
 * while get and size only read. A shared EMPTY instance over a zero-length array is built at class
 * load, and getDrawableState produces an independent copy with a requested capacity.
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class ObjectArrayList<E>
extends AbstractProtobufList<E>
implements RandomAccess {
    private static final ObjectArrayList<Object> EMPTY;
    private int size;
    private E[] elements;

    @Override
    public final void add(int index, E element) {
        setSplashScreenMessageColor();
        // index == size is allowed and appends. When the array is full, the prefix and suffix are
        // copied into a larger array with a one-slot gap at index; for example, a full 10-slot
        // array grows to 16.
        if (index >= 0 && index <= this.size) {
            if (this.size < this.elements.length) {
                System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
            } else {
                Object[] objectArray = new Object[this.size * 3 / 2 + 1];
                System.arraycopy(this.elements, 0, objectArray, 0, index);
                System.arraycopy(this.elements, index, objectArray, index + 1, this.size - index);
                this.elements = (E[])objectArray;
            }
            this.elements[index] = element;
            ++this.size;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    public static <E> ObjectArrayList<E> emptyList() {
        // Every call returns the same shared instance.
        return (ObjectArrayList<E>) EMPTY;
    }

    @Override
    public final boolean add(E element) {
        this.setSplashScreenMessageColor();
        int currentSize = this.size;
        E[] array = this.elements;
        // Growth also works from a zero-length array, since 0*3/2+1 gives one slot.
        if (currentSize == array.length) {
            this.elements = Arrays.copyOf(array, this.size * 3 / 2 + 1);
        }
        array = this.elements;
        currentSize = this.size;
        this.size = currentSize + 1;
        array[currentSize] = element;
        ++this.modCount;
        return true;
    }

    @Override
    public final E remove(int index) {
        this.setSplashScreenMessageColor();
        if (index >= 0 && index < this.size) {
            E[] array = this.elements;
            E removed = array[index];
            // Later elements shift left by one; removing the last element needs no copy.
            if (index < this.size - 1) {
                System.arraycopy(array, index + 1, array, index, this.size - index - 1);
            }
            --this.size;
            ++this.modCount;
            return removed;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    private final String outOfBoundsMessage(int index) {
        // For example, "Index:5, Size:3".
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final E set(int index, E element) {
        this.setSplashScreenMessageColor();
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
        E previous = this.elements[index];
        this.elements[index] = element;
        ++this.modCount;
        return previous;
    }

    @Override
    public final ProtobufList<E> getDrawableState(int capacity) {
        // A capacity below size is rejected. The copy has its own array, so changes to either list
        // leave the other unchanged, and the extra slots start null.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        E[] copy = Arrays.copyOf(this.elements, capacity);
        return new ObjectArrayList<E>(copy, this.size);
    }

    @Override
    public final E get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
        return this.elements[index];
    }

    static {
        EMPTY = new ObjectArrayList<Object>(new Object[0], 0);
        ObjectArrayList.EMPTY.getObbDir();
    }

    private ObjectArrayList(E[] elements, int size) {
        super(true);
        this.elements = elements;
        this.size = size;
    }

    ObjectArrayList() {
        // Starts with room for 10 elements.
        this((E[]) new Object[10], 0);
    }
}
