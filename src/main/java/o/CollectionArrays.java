/*
 * Copies a collection's elements into an array, treating size() only as a first guess. The
 * iterator decides the real count, so the array grows when more elements arrive than reported and
 * is trimmed when fewer do.
 */
package o;

import app.NullChecks;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionArrays {
    /**
     * Shared zero-length result for empty collections, so no new array is allocated.
     */
    private static final Object[] EMPTY = new Object[0];

    public static final Object[] toArray(Collection<?> oCollection) {
        NullChecks.checkNotNullParameter(oCollection, "");
        int size = oCollection.size();
        if (size != 0) {
            Iterator<?> it = oCollection.iterator();
            // A collection that reports a nonzero size but yields no elements also gets EMPTY.
            if (it.hasNext()) {
                Object[] objArr = new Object[size];
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    objArr[i] = it.next();
                    if (i2 >= objArr.length) {
                        if (!it.hasNext()) {
                            return objArr;
                        }
                        // Grow by half, capped just below Integer.MAX_VALUE
                        int newSize = i2 * 3 + 1 >>> 1;
                        // For example, i2 = 10 gives (31 >>> 1) = 15. The unsigned shift stays
                        // correct while 3 * i2 + 1 fits in 32 unsigned bits; once it wraps,
                        // newSize can fall to i2 or below, and the cap applies.
                        if (newSize <= i2) {
                            newSize = 2147483645;
                            // Already at the cap, no larger array can be made, so OutOfMemoryError
                            // is thrown.
                            if (i2 >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        objArr = Arrays.copyOf(objArr, newSize);
                        NullChecks.checkNotNullExpressionValue(objArr, "");
                    } else if (!it.hasNext()) {
                        // The iterator ran out before the array filled, so it is trimmed to the i2
                        // elements actually read. For example, size 5 with 3 elements yielded
                        // gives a length-3 array.
                        objArr = Arrays.copyOf(objArr, i2);
                        NullChecks.checkNotNullExpressionValue(objArr, "");
                        return objArr;
                    }
                    i = i2;
                }
            }
        }
        return EMPTY;
    }

    /**
     * Typed variant: it reuses objArr when that can hold size() elements, and otherwise allocates
     * an array of the same component type, so the result keeps the argument's runtime element
     * type.
     */
    public static final Object[] toArray(Collection<?> oCollection, Object[] objArr) {
        NullChecks.checkNotNullParameter(oCollection, "");
        int size = oCollection.size();
        if (size == 0) {
            // With no elements, slot 0 is nulled to mark where the contents end, and the caller's
            // array is returned.
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        Iterator<?> it = oCollection.iterator();
        if (it.hasNext()) {
            Object[] result;
            if (size <= objArr.length) {
                result = objArr;
            } else {
                Object newInstance = Array.newInstance(objArr.getClass().getComponentType(), size);
                NullChecks.checkNotNull(newInstance, "");
                result = (Object[]) newInstance;
            }
            int i = 0;
            while (true) {
                int i2 = i + 1;
                result[i] = it.next();
                if (i2 >= result.length) {
                    if (!it.hasNext()) {
                        return result;
                    }
                    // Grow by half, capped just below Integer.MAX_VALUE
                    int newSize = i2 * 3 + 1 >>> 1;
                    if (newSize <= i2) {
                        newSize = 2147483645;
                        if (i2 >= 2147483645) {
                            throw new OutOfMemoryError();
                        }
                    }
                    result = Arrays.copyOf(result, newSize);
                    NullChecks.checkNotNullExpressionValue(result, "");
                } else if (!it.hasNext()) {
                    // The caller's array was larger than needed, so the slot just after the last
                    // element is nulled and the array is returned untrimmed. A self-allocated
                    // array is trimmed instead.
                    if (result == objArr) {
                        objArr[i2] = null;
                        return objArr;
                    }
                    objArr = Arrays.copyOf(result, i2);
                    NullChecks.checkNotNullExpressionValue(objArr, "");
                    return objArr;
                }
                i = i2;
            }
        }
        // Reached when size() was nonzero but the iterator was empty; handled like an empty
        // collection.
        if (objArr.length > 0) {
            objArr[0] = null;
        }
        return objArr;
    }
}
