/*
 * Process-wide singleton that runs androidx.startup Initializer classes on demand and caches each
 * result by class. get takes the shared lock and returns the cached result, or else calls create.
 * create instantiates the initializer through its no-arg constructor, first creates every
 * dependency not yet cached, then stores and returns the initializer's result. The set passed down
 * create's recursion holds the classes still in progress, so a dependency cycle raises
 * IllegalStateException.
 */
package o;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HideBottomViewOnScrollBehavior {
    private static final Object LOCK = new Object();
    private static volatile HideBottomViewOnScrollBehavior instance;
    final Context appContext;
    public final Set<Class<? extends androidx.startup.Initializer<?>>> componentClasses;
    final Map<Class<?>, Object> instances;

    private HideBottomViewOnScrollBehavior(Context context) {
        this.appContext = context.getApplicationContext();
        this.componentClasses = new HashSet<>();
        this.instances = new HashMap<>();
    }

    /**
     * Only the first caller's context is used; later calls ignore their argument and return the
     * existing instance.
     */
    public static HideBottomViewOnScrollBehavior getInstance(Context context) {
        // Double-checked locking: because the field is volatile, threads that skip the lock still
        // see a fully constructed instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HideBottomViewOnScrollBehavior(context);
                }
            }
        }
        return instance;
    }

    // Creates the initializer's result after its dependencies; the set holds classes still being initialized
    @SuppressWarnings("unchecked")
    final <T> T create(Class<? extends androidx.startup.Initializer<?>> cls, Set<Class<?>> set) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                TraceSection.begin(cls.getSimpleName());
            }
            // Example: A depends on B and B depends on A. create(A) adds A, create(B) adds B, then
            // B's dependency A is neither cached nor finished but is in the set, so this throws;
            // the outer create wraps the exception in StartupException.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
            } else if (this.instances.containsKey(cls)) {
                return (T) this.instances.get(cls);
            } else {
                set.add(cls);
                try {
                    androidx.startup.Initializer initializer = (androidx.startup.Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : (List<Class>) dependencies) {
                            if (!this.instances.containsKey(cls2)) {
                                create(cls2, set);
                            }
                        }
                    }
                    T created = (T) initializer.create(this.appContext);
                    // The class leaves the in-progress set only after it succeeds, and is cached
                    // right away so later dependents find it.
                    set.remove(cls);
                    this.instances.put(cls, created);
                    return created;
                } catch (Throwable e) {
                    // Every failure, including reflection errors, initializer exceptions and
                    // nested StartupExceptions, is rethrown wrapped in StartupException.
                    throw new androidx.startup.StartupException(e);
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(Class<? extends androidx.startup.Initializer<?>> cls) {
        T t;
        // Lookup and creation both happen under LOCK, so concurrent get calls for the same class
        // cannot run its initializer twice.
        synchronized (LOCK) {
            t = (T) this.instances.get(cls);
            if (t == null) {
                t = create(cls, new HashSet<>());
            }
        }
        return t;
    }
}
