/*
 * Keeps one Converter per Throwable class in a static WeakHashMap and creates each one through
 * ConverterFactory on first request. forType first looks the class up under the read lock. On a
 * miss, it takes the write lock, checks again, then creates and stores the converter. The map's
 * weak keys let an entry go once its class is otherwise unreachable.
 */
package o;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class ThrowableCache extends ConverterCache {
    public static final ThrowableCache INSTANCE = new ThrowableCache();
    private static final WeakHashMap<Class<? extends Throwable>, Converter<Throwable, Throwable>> cache = new WeakHashMap<>();
    private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private ThrowableCache() {
    }

    @Override
    public final Converter<Throwable, Throwable> forType(Class<? extends Throwable> cls) {
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        Converter<Throwable, Throwable> cached;
        try {
            cached = cache.get(cls);
        } finally {
            readLock.unlock();
        }
        if (cached != null) {
            return cached;
        }
        readLock = reentrantReadWriteLock.readLock();
        int i = 0;
        // Read holds of this thread are released while the write lock is taken, then restored
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        // ReentrantReadWriteLock cannot upgrade a held read lock, so taking the write lock while
        // this thread still held read locks would block forever. The count is zero when the thread
        // already holds the write lock, which it may take again reentrantly.
        for (int i2 = 0; i2 < readHoldCount; i2++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        Converter create;
        try {
            WeakHashMap weakHashMap = cache;
            // The map is checked again because another thread may have stored a converter between
            // the read and write locks; returning here still runs the finally block.
            Converter create2 = (Converter) weakHashMap.get(cls);
            if (create2 != null) {
                return create2;
            }
            create = ConverterFactory.create(cls);
            weakHashMap.put(cls, create);
        } finally {
            // Read holds are restored before the write lock is released, a downgrade the lock
            // permits, so a waiting writer cannot take the lock in between.
            while (i < readHoldCount) {
                readLock.lock();
                i++;
            }
            writeLock.unlock();
        }
        return create;
    }
}
