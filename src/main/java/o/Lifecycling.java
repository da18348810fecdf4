/*
 * Turns an arbitrary object into a LifecycleEventListener. It picks one of four routes: a
 * default-listener adapter, the object itself, generated adapter classes, or a reflective
 * observer. getObserverType classifies a class as 1 (reflective) or 2 (generated), recursing into
 * superclasses and interfaces and caching each result in CALLBACK_CACHE. For type 2 it also stores
 * the adapter constructors in GENERATED_CONSTRUCTORS, which createLifecycleObserver later
 * instantiates with the observed object.
 */
package o;

import app.NullChecks;

import androidx.lifecycle.ReflectiveGenericLifecycleObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Lifecycling {
    /**
     * Maps a class to its observer type, 1 or 2. Every classification that returns is stored here,
     * so each class is analysed only once.
     */
    private static final Map<Class<?>, Integer> CALLBACK_CACHE = new HashMap<>();
    private static Lifecycling INSTANCE = new Lifecycling();
    /**
     * Filled only for type-2 classes: the adapter constructors to invoke, whether from the class's
     * own adapter or gathered from its listener supertypes.
     */
    private static final Map<Class<?>, List<Constructor<? extends GeneratedLifecycleAdapter>>> GENERATED_CONSTRUCTORS = new HashMap<>();
    private Lifecycling() {
    }

    public static final LifecycleEventListener createLifecycleObserver(Object obj) {
        NullChecks.checkNotNullParameter(obj, "");
        // An object implementing both interfaces gets one adapter that forwards to both roles.
        if ((obj instanceof LifecycleEventListener) && (obj instanceof DefaultLifecycleListener)) {
            return new androidx.lifecycle.DefaultLifecycleObserverAdapter((DefaultLifecycleListener) obj, (LifecycleEventListener) obj);
        }
        if (obj instanceof DefaultLifecycleListener) {
            return new androidx.lifecycle.DefaultLifecycleObserverAdapter((DefaultLifecycleListener) obj, null);
        }
        if (obj instanceof LifecycleEventListener) {
            return (LifecycleEventListener) obj;
        }
        Class cls = obj.getClass();
        // Type 2 guarantees that GENERATED_CONSTRUCTORS holds an entry for this class.
        if (INSTANCE.getObserverType(cls) == 2) {
            Object constructors = GENERATED_CONSTRUCTORS.get(cls);
            NullChecks.requireNonNull(constructors);
            List list = (List) constructors;
            // A single constructor is wrapped directly. With more, each adapter is built in list
            // order and the adapters are combined into a composite observer.
            if (list.size() == 1) {
                return new androidx.lifecycle.SingleGeneratedAdapterObserver(createGeneratedAdapter((Constructor) list.get(0), obj));
            }
            GeneratedLifecycleAdapter[] adapters = new GeneratedLifecycleAdapter[list.size()];
            int size = list.size();
            for (int i = 0; i < size; i++) {
                adapters[i] = createGeneratedAdapter((Constructor) list.get(i), obj);
            }
            return new androidx.lifecycle.CompositeGeneratedAdaptersObserver(adapters);
        }
        // Type 1: callbacks are dispatched by reflection.
        return new ReflectiveGenericLifecycleObserver(obj);
    }

    /**
     * Passes the observed object as the only constructor argument and rethrows any reflective
     * failure as a RuntimeException.
     */
    private static GeneratedLifecycleAdapter createGeneratedAdapter(Constructor<? extends GeneratedLifecycleAdapter> constructor, Object obj) {
        try {
            Object newInstance = constructor.newInstance(obj);
            NullChecks.checkNotNullExpressionValue(newInstance, "");
            return (GeneratedLifecycleAdapter) newInstance;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    // 1 = handled reflectively, 2 = handled by generated adapters
    private int getObserverType(Class<?> cls) {
        // A cache hit returns at once, which also stops repeated work on supertypes shared by
        // several classes.
        Integer num = CALLBACK_CACHE.get(cls);
        if (num != null) {
            return num.intValue();
        }
        int i = 1;
        // Classes with no canonical name, such as anonymous or local classes, stay type 1.
        if (cls.getCanonicalName() != null) {
            Constructor<? extends GeneratedLifecycleAdapter> findGeneratedConstructor = findGeneratedConstructor(cls);
            // A generated adapter for the class itself decides the result, and supertypes are not
            // inspected.
            if (findGeneratedConstructor != null) {
                List<Constructor<? extends GeneratedLifecycleAdapter>> singletonList = Collections.singletonList(findGeneratedConstructor);
                NullChecks.checkNotNullExpressionValue(singletonList, "");
                GENERATED_CONSTRUCTORS.put(cls, singletonList);
                i = 2;
            } else {
                CallbackInfoCache callbackInfoCache = CallbackInfoCache.INSTANCE;
                // Per-class annotation result; null means the class has not been scanned yet.
                Boolean bool = callbackInfoCache.hasAnnotatedMethods.get(cls);
                if (bool == null) {
                    Method[] methods = CallbackInfoCache.declaredMethods(cls);
                    for (Method method : methods) {
                        // Any declared method carrying LifecycleEventHandler makes the class
                        // reflective. Its callback info is cached before returning.
                        if (method.getAnnotation(LifecycleEventHandler.class) != null) {
                            callbackInfoCache.cacheCallbackInfo(cls, methods);
                            CALLBACK_CACHE.put(cls, i);
                            return i;
                        }
                    }
                    callbackInfoCache.hasAnnotatedMethods.put(cls, Boolean.FALSE);
                } else if (bool.booleanValue()) {
                    CALLBACK_CACHE.put(cls, i);
                    return i;
                }
                Class<?> superclass = cls.getSuperclass();
                List arrayList;
                // Only supertypes assignable to LifecycleListener count. A reflective superclass
                // makes this class reflective too.
                if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                    NullChecks.checkNotNullExpressionValue(superclass, "");
                    if (getObserverType(superclass) == 1) {
                        CALLBACK_CACHE.put(cls, i);
                        return i;
                    }
                    Object superConstructors = GENERATED_CONSTRUCTORS.get(superclass);
                    NullChecks.requireNonNull(superConstructors);
                    // Copied so that appending interface constructors neither changes the
                    // superclass entry nor fails on an immutable singleton list.
                    arrayList = new ArrayList((Collection) superConstructors);
                } else {
                    arrayList = null;
                }
                Class<?>[] interfaces = cls.getInterfaces();
                NullChecks.checkNotNullExpressionValue(interfaces, "");
                // Interface constructors are appended after the superclass ones, in declaration
                // order. The first reflective interface ends the search with type 1.
                for (Class<?> iface : interfaces) {
                    if (iface != null && LifecycleListener.class.isAssignableFrom(iface)) {
                        NullChecks.checkNotNullExpressionValue(iface, "");
                        if (getObserverType(iface) == 1) {
                            CALLBACK_CACHE.put(cls, i);
                            return i;
                        }
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        Object ifaceConstructors = GENERATED_CONSTRUCTORS.get(iface);
                        NullChecks.requireNonNull(ifaceConstructors);
                        arrayList.addAll((Collection) ifaceConstructors);
                    }
                }
                // Example: a class with no own adapter and no annotations, whose superclass has
                // one constructor entry and which implements one interface with another, gets a
                // two-element list. That makes it type 2 and leads to a composite observer.
                if (arrayList != null) {
                    GENERATED_CONSTRUCTORS.put(cls, arrayList);
                    i = 2;
                }
            }
        }
        // Reached with type 1 when the class has no canonical name or no listener supertype
        // contributed constructors.
        CALLBACK_CACHE.put(cls, Integer.valueOf(i));
        return i;
    }

    /**
     * Builds the adapter name from the canonical name without its package, using TextUtil.replace
     * to turn '.' into '_', appending '_LifecycleAdapter' and putting the package back. For
     * example, nested class B in p.A maps to p.A_B_LifecycleAdapter. Returns null when that class
     * is absent, but throws when it lacks a constructor taking cls.
     */
    private static Constructor<? extends GeneratedLifecycleAdapter> findGeneratedConstructor(Class<?> cls) {
        Constructor<? extends GeneratedLifecycleAdapter> constructor;
        String str;
        try {
            Package pkg = cls.getPackage();
            String canonicalName = cls.getCanonicalName();
            String name = pkg != null ? pkg.getName() : "";
            NullChecks.checkNotNullExpressionValue(name, "");
            if (name.length() != 0) {
                NullChecks.checkNotNullExpressionValue(canonicalName, "");
                // Drops the package name and its trailing dot, leaving the possibly nested class
                // path.
                String substring = canonicalName.substring(name.length() + 1);
                NullChecks.checkNotNullExpressionValue(substring, "");
                canonicalName = substring;
            }
            NullChecks.checkNotNullExpressionValue(canonicalName, "");
            NullChecks.checkNotNullParameter((Object) canonicalName, "");
            String escapedName = TextUtil.replace(canonicalName, ".", "_", false);
            StringBuilder sb = new StringBuilder();
            sb.append(escapedName);
            sb.append("_LifecycleAdapter");
            String adapterName = sb.toString();
            if (name.length() != 0) {
                StringBuilder fullName = new StringBuilder();
                fullName.append(name);
                fullName.append('.');
                fullName.append(adapterName);
                str = fullName.toString();
            } else {
                str = adapterName;
            }
            Class<?> adapterClass = Class.forName(str);
            NullChecks.checkNotNull(adapterClass, "");
            constructor = (Constructor<? extends GeneratedLifecycleAdapter>) adapterClass.getDeclaredConstructor(cls);
            // Made accessible so that a non-public generated constructor can still be invoked
            // later.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
        } catch (ClassNotFoundException unused) {
            // A missing adapter class yields null, which sends the caller on to annotation and
            // supertype checks.
            constructor = null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        return constructor;
    }
}
