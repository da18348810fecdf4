/*
 * Static list helpers that return a shared empty list when there are no elements.
 */
package o;

import app.NullChecks;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListUtils extends BaseListUtils {
    public static final <T> List<T> listOf(T... elements) {
        NullChecks.checkNotNullParameter(elements, "");
        // Non-empty input becomes a fixed-size list backed by the given array.
        return elements.length > 0 ? Arrays.asList(elements) : (List) EmptyItemList.INSTANCE;
    }

    public static final <T> List<T> copyOfList(List<? extends T> delegateOfList) {
        NullChecks.checkNotNullParameter(delegateOfList, "");
        int size = delegateOfList.size();
        // Size 0 gives the shared empty list and size 1 a singleton of the first element; larger
        // lists are returned as they are, not copied.
        return size != 0 ? size != 1 ? (List<T>) delegateOfList : Collections.singletonList(delegateOfList.get(0)) : (List) EmptyItemList.INSTANCE;
    }
}
