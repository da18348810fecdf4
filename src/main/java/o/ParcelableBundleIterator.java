package o;

import java.util.Iterator;

/**
 * Iterates over the keys of the bundle that a ParcelableBundle wraps. Keys cannot be removed.
 */
final class ParcelableBundleIterator implements Iterator<String> {
    private final Iterator<String> keys;

    ParcelableBundleIterator(ParcelableBundle parcelableBundle) {
        this.keys = ParcelableBundle.unwrapBundle(parcelableBundle).keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final String next() {
        return keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
