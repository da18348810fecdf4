/*
 * Byte holder whose getBytes result is kept only through a weak reference. Subclasses supply
 * computeBytes, which runs again whenever the cached array has been collected.
 */
package o;

import java.lang.ref.WeakReference;

abstract class WeakBytesCache extends BytesHolder {
    /**
     * Shared empty reference whose get() returns null, so the first getBytes call always computes.
     */
    private static final WeakReference EMPTY_REF = new WeakReference(null);
    private WeakReference cachedRef;

    WeakBytesCache(byte[] bytes) {
        super(bytes);
        this.cachedRef = WeakBytesCache.EMPTY_REF;
    }

    protected abstract byte[] computeBytes();

    // Recomputes the bytes once the weakly held copy has been collected.
    @Override
    final byte[] getBytes() {
        // Locking keeps two threads from computing at once and from replacing each other's cache.
        synchronized(this) {
            byte[] bytes = (byte[]) this.cachedRef.get();
            if(bytes == null) {
                bytes = this.computeBytes();
                // The caller holds a strong reference to the returned array, so the array stays
                // cached while that reference is in use.
                this.cachedRef = new WeakReference(bytes);
            }
            return bytes;
        }
    }
}
