/*
 * Supplies a named value from a ValueProvider, with a default and an optional per-call override.
 * Off the main thread, a lookup first refreshes the stored fallback of every registered cache,
 * then asks its own provider. On the main thread it only reads its stored fallback. The static
 * refreshLock guards that fallback across all instances.
 */
package o;

import java.util.List;

public final class BinaryCache {
    private static final Object refreshLock = new Object();
    private volatile Object cachedFallback = null;
    private volatile Object cachedValue = null;
    private final Object defaultValue;
    private final Object extra;
    private final Object instanceLock = new Object();
    private final String name;
    private final ValueProvider valueProvider;

    BinaryCache(String name, Object defaultValue, Object extra, ValueProvider valueProvider, ComponentFactory componentFactory) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.extra = extra;
        this.valueProvider = valueProvider;
    }

    public final String getName() {
        return name;
    }

    public final Object getValue(Object overrideValue) {
        synchronized (instanceLock) {
        }
        // Checks run in order: a non-null override wins, then a null StateHolder.cache gives the
        // default, then the main thread gets the stored fallback, or the default if none was
        // stored.
        if (overrideValue != null) {
            return overrideValue;
        }
        if (StateHolder.cache == null) {
            return defaultValue;
        }
        synchronized (refreshLock) {
            if (ThreadUtils.isMainThread()) {
                return cachedFallback == null ? defaultValue : cachedFallback;
            }
        }
        // For each registered cache, a missing provider or an IllegalStateException stores null as
        // its fallback. A SecurityException stops the loop, so later caches keep their old
        // fallback.
        try {
            for (BinaryCache binaryCache : (List<BinaryCache>) CacheRegistry.getCaches()) {
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    ValueProvider provider = binaryCache.valueProvider;
                    if (provider != null) {
                        value = provider.getValue();
                    }
                } catch (IllegalStateException e) {
                }
                synchronized (refreshLock) {
                    binaryCache.cachedFallback = value;
                }
            }
        } catch (SecurityException e) {
        }
        // Asks the provider again rather than reading the fallback just stored. A provider that
        // returns null yields null here, not the default.
        ValueProvider provider = valueProvider;
        if (provider == null) {
            return defaultValue;
        }
        try {
            return provider.getValue();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
