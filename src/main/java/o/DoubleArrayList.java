/*
 * Growable list of primitive doubles, stored in an array with a separate element count and boxed
 * only at the List interface. Each mutating method first calls the inherited
 * setSplashScreenMessageColor() check. Indexed inserts, bulk adds and removals also bump modCount.
 * add(Object) delegates to addDouble, the unboxed append path.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleArrayList extends test implements DoubleList, RandomAccess, PrimitiveNonBoxingCollection {
    /**
     * Only indices below size hold elements; the rest of the array is spare capacity.
     */
    private double[] values;
    private int size;

    static {
        // Creates an empty zero-capacity instance and calls its inherited cancel(); the instance
        // is not kept.
        new DoubleArrayList(new double[0], 0).cancel();
    }

    DoubleArrayList() {
        // Starts with room for ten elements before the first growth.
        this(new double[10], 0);
    }

    private DoubleArrayList(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override 
    public final void add(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        setSplashScreenMessageColor();
        // An index equal to size is accepted and inserts at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        double[] array = this.values;
        if (this.size < array.length) {
            // With spare room, the tail shifts right by one in place to open slot i.
            System.arraycopy(array, i, array, i + 1, this.size - i);
        } else {
            // grow by half when full
            double[] grown = new double[(((this.size * 3) / 2) + 1)];
            // A full list of 10 grows to 10*3/2+1 = 16; the +1 lets a zero-length array grow to 1.
            // Head and tail are copied around a gap at i.
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.values, i, grown, i + 1, this.size - i);
            this.values = grown;
        }
        this.values[i] = doubleValue;
        this.size++;
        this.modCount++;
    }

    @Override 
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    public final void addDouble(double d) {
        setSplashScreenMessageColor();
        int i = this.size;
        double[] array = this.values;
        if (i == array.length) {
            // Uses the same growth rule as indexed add; the new element always lands at the old
            // size.
            double[] grown = new double[(((i * 3) / 2) + 1)];
            System.arraycopy(array, 0, grown, 0, i);
            this.values = grown;
        }
        double[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = d;
    }

    @Override
    public final boolean addAll(Collection collection) {
        setSplashScreenMessageColor();
        Internal.getObbDir(collection);
        // Other collections take the inherited element-by-element path, while another
        // DoubleArrayList is copied as one array block.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int added = doubleArrayList.size;
        if (added == 0) {
            return false;
        }
        int newSize = this.size;
        // Catches int overflow of the combined size before any array is touched.
        if (Integer.MAX_VALUE - newSize < added) {
            throw new OutOfMemoryError();
        }
        newSize += added;
        double[] array = this.values;
        if (newSize > array.length) {
            // Grows to exactly the needed length rather than by half, so adding 5 elements to a
            // full list of 10 gives capacity 15.
            this.values = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(doubleArrayList.values, 0, this.values, this.size, doubleArrayList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override 
    public final boolean remove(Object obj) {
        setSplashScreenMessageColor();
        for (int i = 0; i < this.size; i++) {
            // Compares through boxed Double.equals, so NaN matches NaN but 0.0 does not match
            // -0.0. Only the first match is removed, and a null argument throws.
            if (obj.equals(this.values[i])) {
                double[] array = this.values;
                System.arraycopy(array, i + 1, array, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override 
    public final Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        setSplashScreenMessageColor();
        if (i >= 0) {
            if (i < this.size) {
                double[] array = this.values;
                double d = array[i];
                array[i] = doubleValue;
                return d;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override 
    public final Object remove(int i) {
        setSplashScreenMessageColor();
        if (i >= 0) {
            if (i < this.size) {
                double[] array = this.values;
                double d = array[i];
                // Removing the last element needs no shift.
                if (i < this.size - 1) {
                    System.arraycopy(array, i + 1, array, i, (this.size - i) - 1);
                }
                this.size--;
                this.modCount++;
                return Double.valueOf(d);
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    private String outOfBoundsMessage(int i) {
        int currentSize = this.size;
        StringBuilder stringBuilder = new StringBuilder("Index:");
        stringBuilder.append(i);
        stringBuilder.append(", Size:");
        stringBuilder.append(currentSize);
        return stringBuilder.toString();
    }

    @Override 
    public final Object get(int i) {
        if (i >= 0) {
            if (i < this.size) {
                return Double.valueOf(this.values[i]);
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override 
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] otherValues = doubleArrayList.values;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN and signed zero follow the same rule as
            // remove(Object).
            if (Double.doubleToLongBits(this.values[i]) != Double.doubleToLongBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int index = 0; index < this.size; index++) {
            i = (i * 31) + Internal.dispatchDisplayHint(Double.doubleToLongBits(this.values[index]));
        }
        return i;
    }

    @Override 
    public final Internal.dispatchDisplayHint setSplashScreenMessageColor(int i) {
        // Returns a copy with capacity i that holds the same elements; a capacity below size would
        // drop elements, so it is rejected.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(this.values, i), this.size);
    }

    @Override
    protected final void removeRange(int i, int i2) {
        setSplashScreenMessageColor();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] array = this.values;
        // Slides the tail from toIndex down to fromIndex; removing [2,5) from 8 elements moves 3
        // of them and leaves size 5.
        System.arraycopy(array, i2, array, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }
}
