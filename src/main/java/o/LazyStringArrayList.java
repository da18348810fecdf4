/*
 * Stores a list of strings whose elements may stay in raw form, a QueueFileLogStore or a byte
 * array, until they are read. Reads through get and getString convert an element to a String and
 * may write that String back in its place, so later reads skip the conversion. Every mutator first
 * calls the inherited setSplashScreenMessageColor() and bumps modCount on structural changes. A
 * shared empty instance wraps an immutable empty list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements RandomAccess, LazyStringList {
    private static final LazyStringArrayList EMPTY;
    @Deprecated
    public static final LazyStringList emptyList;
    private final List delegate;

    static {
        LazyStringArrayList instance = new LazyStringArrayList(false);
        EMPTY = instance;
        emptyList = instance;
    }

    public LazyStringArrayList() {
        this(10);
    }

    /**
     * Converts values leaving the list through remove and set without writing anything back.
     */
    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof QueueFileLogStore) {
            return ((QueueFileLogStore) obj).dispatchDisplayHint(isNestedScrollingEnabled.cancel);
        }
        return isNestedScrollingEnabled.setSplashScreenMessageColor((byte[]) obj);
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast lets only String values in through this method; raw forms enter through
        // getDrawableState(QueueFileLogStore) or addAll.
        String str = (String) obj;
        setSplashScreenMessageColor();
        this.delegate.add(i, str);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean addAll(int i, Collection collection) {
        setSplashScreenMessageColor();
        if (collection instanceof LazyStringList) {
            // Another lazy list hands over its raw elements, so unconverted entries are copied
            // without decoding them.
            collection = ((LazyStringList) collection).cancel();
        }
        boolean addAll = this.delegate.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final Object setSplashScreenMessageColor(int i) {
        return this.delegate.get(i);
    }

    @Override
    public final void getDrawableState(QueueFileLogStore queueFileLogStore) {
        setSplashScreenMessageColor();
        this.delegate.add(queueFileLogStore);
        this.modCount++;
    }

    // Converts the stored element to a String and caches it when the conversion is lossless
    public final String getString(int i) {
        Object obj = this.delegate.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (!(obj instanceof QueueFileLogStore)) {
            byte[] bytes = (byte[]) obj;
            String str = isNestedScrollingEnabled.setSplashScreenMessageColor(bytes);
            // The String replaces the bytes only when the check on those bytes passes; otherwise
            // each read converts again.
            if (CrashlyticsNativeComponentDeferredProxyMissingNativeSessionFileProvider.cancel(bytes)) {
                this.delegate.set(i, str);
            }
            return str;
        }
        QueueFileLogStore queueFileLogStore = (QueueFileLogStore) obj;
        String value = queueFileLogStore.dispatchDisplayHint(isNestedScrollingEnabled.cancel);
        if (queueFileLogStore.cancel()) {
            this.delegate.set(i, value);
        }
        return value;
    }

    @Override
    public final List cancel() {
        return Collections.unmodifiableList(this.delegate);
    }

    @Override
    public final void clear() {
        setSplashScreenMessageColor();
        this.delegate.clear();
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        return getString(i);
    }

    @Override
    public final ProtobufList getDrawableState(int i) {
        // Copies into a new list whose capacity is the requested size, which must be at least the
        // current size: with 3 elements, 10 works and 2 throws.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.delegate);
            return new LazyStringArrayList((ArrayList) arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final LazyStringList getDrawableState() {
        // Wraps this list in UnmodifiableLazyStringList only when the inherited flag is set;
        // otherwise returns the list itself.
        if (dispatchDisplayHint()) {
            return new UnmodifiableLazyStringList(this);
        }
        return this;
    }

    @Override
    public final Object remove(int i) {
        setSplashScreenMessageColor();
        Object remove = this.delegate.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        setSplashScreenMessageColor();
        // Replacing an element is not structural, so modCount is left unchanged.
        return asString(this.delegate.set(i, str));
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    public LazyStringArrayList(int i) {
        super(true);
        ArrayList arrayList = new ArrayList(i);
        this.delegate = arrayList;
    }

    private LazyStringArrayList(ArrayList arrayList) {
        super(true);
        this.delegate = arrayList;
    }

    private LazyStringArrayList(boolean marker) {
        // Passes false to the superclass, unlike the public constructors, which pass true.
        super(false);
        this.delegate = Collections.emptyList();
    }
}
