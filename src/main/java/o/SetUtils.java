/*
 * Returns a shared empty set for an empty input and a new singleton for a one-element input. The
 * input itself is returned for two or more elements, because the switch has no default branch.
 */
package o;

import app.NullChecks;

import java.util.Collections;
import java.util.Set;

public class SetUtils extends SetFunctions {
    public static final <T> Set<T> singletonOrEmpty(Set<? extends T> set) {
        NullChecks.checkNotNullParameter(set, "");
        switch (set.size()) {
            case 0:
                set = (Set<T>) EmptySets.INSTANCE;
                break;
            case 1:
                set = Collections.singleton((T) set.iterator().next());
                NullChecks.checkNotNullExpressionValue(set, "");
        }
        return (Set<T>) set;
    }
}
