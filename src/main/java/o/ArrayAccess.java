/*
 * Static array helpers that reject a null array through NullChecks. singleChar and asList choose
 * their result by the array's length, and getOrNull returns null instead of throwing.
 */
package o;

import app.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public class ArrayAccess extends ArrayUtilsBase
{
    public static final char singleChar(final char[] array) {
        NullChecks.checkParameterNotNull(array, "");
        final int length = array.length;
        // Example: {'a'} returns 'a', {} throws NoSuchElementException, and {'a','b'} reaches
        // default and throws IllegalArgumentException.
        switch (length) {
            default: {
                throw new IllegalArgumentException("Array has more than one element.");
            }
            case 0: {
                throw new NoSuchElementException("Array is empty.");
            }
            case 1: {
                return array[0];
            }
        }
    }

    /**
     * Skips nulls and returns the collection it filled. Example: {x, null, y} adds x and y.
     */
    public static final <C extends Collection<? super T>, T> C addNonNull(final T[] array, final C destination) {
        NullChecks.checkParameterNotNull(array, "");
        NullChecks.checkParameterNotNull(destination, "");
        final int length = array.length;
        int i = 0;
        while (i < length) {
            final T element = array[i];
            if (element != null) {
                destination.add(element);
            }
            ++i;
        }
        return destination;
    }

    public static final <T> List<T> asList(final T[] array) {
        NullChecks.checkParameterNotNull(array, "");
        // Length 0 gives the shared EmptyItemList, length 1 gives a singleton list, and longer
        // arrays give a new ArrayList.
        switch (array.length) {
            default: {
                NullChecks.checkParameterNotNull(array, "");
                NullChecks.checkParameterNotNull(array, "");
                return (List<T>)new ArrayList<T>((Collection<? extends T>)new ReadOnlyArrayCollection<T>((T[])array, false));
            }
            case 1: {
                final List list = Collections.singletonList(array[0]);
                NullChecks.checkValueNotNull(list, "");
                return (List<T>)list;
            }
            case 0: {
                return (List<T>)EmptyItemList.INSTANCE;
            }
        }
    }

    public static final <T> T getOrNull(final T[] array, final int index) {
        NullChecks.checkParameterNotNull(array, "");
        // Example: for length 3, index 2 returns array[2], while -1 or 3 return null, as a null
        // element would.
        if (index >= 0) {
            NullChecks.checkParameterNotNull(array, "");
            if (index <= array.length - 1) {
                return array[index];
            }
        }
        return null;
    }
}
