/*
 * Helpers for a list stored inline as either null, a single element, or an ArrayList once it holds
 * two or more elements.
 */
package o;

import app.DebugChecks;
import app.NullChecks;

import java.util.ArrayList;

public final class InlineList<E> {
    private Object holder;

    public static final Object add(Object list, Object element) {
        DebugChecks.verify();
        // Example: add(null, a) returns a; add(a, b) returns a new list [a, b]; add([a, b], c)
        // appends c and returns that same list.
        if (list == null) {
            return element;
        }
        if (list instanceof ArrayList) {
            NullChecks.checkNotNull(list, "");
            ((ArrayList) list).add(element);
        } else {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(list);
            arrayList.add(element);
            list = arrayList;
        }
        return list;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof InlineList)) {
            return false;
        }
        if (!NullChecks.areEqual(null, ((InlineList) obj).holder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash stays consistent with equals for every pair that equals accepts.
        return 0;
    }

    public final String toString() {
        return "InlineList(holder=" + null + ')';
    }
}
