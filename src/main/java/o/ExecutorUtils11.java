/*
 * checkElementsNotNull checks the first length elements and throws NullPointerException at the
 * first null, e.g. "at index 2"; otherwise it returns the same array.
 */
package o;

import javax.annotation.CheckForNull;

public final class ExecutorUtils11 {

    static Object[] checkElementsNotNull(Object[] array, int length) {
        for(int index = 0; index < length; ++index) {
            checkElementNotNull(array[index], index);
        }
        return array;
    }

    static Object checkElementNotNull(@CheckForNull Object obj, int index) {
        if(obj == null) {
            throw new NullPointerException("at index " + index);
        }
        return obj;
    }
}
