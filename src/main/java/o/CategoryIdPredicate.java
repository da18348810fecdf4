/*
 * Matches items whose categoryId equals that of the category at a fixed index in the callback's
 * outer bundleCategories list.
 */
package o;

import java.util.function.Predicate;

public final class CategoryIdPredicate implements Predicate {
    private BundleListCallback callback;
    private int index;

    @Override
    public final boolean test(Object obj) {
        BundleListCallback callback = this.callback;
        int index = this.index;
        // The list is read again on every test call, so changing it after construction changes
        // what matches.
        return ((BundleItem) obj).categoryId
                == ((BundleCategory) callback.outer.bundleCategories.get(index)).categoryId;
    }

    public CategoryIdPredicate(BundleListCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}
