/*
 * Ordered list of type-to-resolver entries, searched for the first entry whose type matches a
 * requested class.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
    public final List<Entry<?>> entries = new ArrayList();

    /**
     * Returns the resolver of the first entry whose type is cls or a supertype of it, so earlier
     * entries win: an Object entry placed first matches every class. Returns null when none
     * matches.
     */
    public final synchronized <Z> Resolver<Z> findFor(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = this.entries.get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return (Resolver<Z>) entry.resolver;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        final Class<T> type;
        final Resolver<T> resolver;

        public Entry(Class<T> cls, Resolver<T> resolver) {
            this.type = cls;
            this.resolver = resolver;
        }
    }
}
