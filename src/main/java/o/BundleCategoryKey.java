package o;

import java.util.function.ToIntFunction;

/**
 * Sort key of the "all bundles" list: bundles are grouped by their category.
 */
final class BundleCategoryKey implements ToIntFunction<BundleItem> {
    @Override
    public final int applyAsInt(BundleItem bundle) {
        return bundle.categoryId;
    }
}
