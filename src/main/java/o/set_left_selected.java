package o;

import java.util.function.Predicate;

/**
 * Keeps the bundles of the callback's category at index.
 */
final class set_left_selected implements Predicate<BundleItem> {
    private final BundleListCallback callback;
    private final int index;

    set_left_selected(BundleListCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final boolean test(BundleItem bundle) {
        return bundle.categoryId == callback.outer.bundleCategories.get(index).categoryId;
    }
}
