package o;

import java.util.Collection;

public class CollectionUtils extends DynamicLinkSocialMetaTagParametersBuilder {
    /**
     * Returns true if the target changed; collections take one bulk addAll, other iterables are
     * added one element at a time.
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
