/*
 * Collection helpers that build a list from a sequence and add any iterable to a collection.
 */
package o;

import kotlin.sequences.Sequence;
import app.NullChecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Collection;

public class CollectionUtils extends CollectionUtilsBase
{
    /**
     * Picks the cheapest list for the element count: no elements returns the shared
     * EmptyItemList.INSTANCE, one returns an immutable singleton list, and two or more fill a new
     * ArrayList, so only that last case can be changed by the caller.
     */
    public static final <T> List<T> toList(final Sequence<? extends T> sequence) {
        NullChecks.checkNotNullParameter(sequence, "");
        final Iterator<? extends T> iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return (List<T>)EmptyItemList.INSTANCE;
        }
        final T next = (T)iterator.next();
        if (!iterator.hasNext()) {
            final List list = Collections.singletonList(next);
            NullChecks.checkNotNullExpressionValue(list, "");
            return (List<T>)list;
        }
        ArrayList list2 = new ArrayList();
        list2.add(next);
        while (iterator.hasNext()) {
            list2.add((T)iterator.next());
        }
        return (List<T>)list2;
    }

    /**
     * Collections go through the target's bulk addAll; other iterables are added one at a time.
     * The result is true if any add changed the collection, so adding only duplicates to a set
     * returns false.
     */
    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        boolean changed = false;
        for (T element : iterable) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
