/*
 * List base that can be frozen: each mutating method checks the modifiable flag, then either
 * delegates to AbstractList or throws UnsupportedOperationException. cancel sets the flag to
 * false, getDrawableState reports it, and subclasses call checkModifiable or
 * setSplashScreenMessageColor before their own writes. equals compares index by index against
 * RandomAccess lists and falls back to AbstractList otherwise; hashCode uses the same 31-based
 * formula as List.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class test<E> extends AbstractList<E> implements Internal.dispatchDisplayHint<E> {
    /**
     * Starts true; only cancel changes it, and nothing sets it back, so once frozen every guarded
     * mutator throws.
     */
    private boolean modifiable = true;

    public E remove(int i) {
        if (this.modifiable) {
            // AbstractList's default remove(int) itself throws UnsupportedOperationException, so
            // removal succeeds only where a subclass provides it.
            return super.remove(i);
        }
        throw new UnsupportedOperationException();
    }

    public boolean remove(Object obj) {
        if (this.modifiable) {
            return super.remove(obj);
        }
        throw new UnsupportedOperationException();
    }

    public boolean removeAll(Collection<?> collection) {
        if (this.modifiable) {
            return super.removeAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public boolean retainAll(Collection<?> collection) {
        if (this.modifiable) {
            return super.retainAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess, such as linked lists, use AbstractList's iterator-based
        // comparison, which avoids repeated indexed get calls on them.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        // A size mismatch returns false before any element is read; for example, [a, b] against
        // [a, b, c] returns false at once.
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Each element's own equals is called, so a null element in this list throws
            // NullPointerException instead of matching.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode: for [x, y] the result is 31 * (31 * 1 + hash(x)) +
            // hash(y). A null element throws NullPointerException here.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    public boolean getDrawableState() {
        return this.modifiable;
    }

    public void add(int i, E obj) {
        if (this.modifiable) {
            super.add(i, obj);
            return;
        }
        throw new UnsupportedOperationException();
    }

    public boolean add(E obj) {
        if (this.modifiable) {
            return super.add(obj);
        }
        throw new UnsupportedOperationException();
    }

    public boolean addAll(int i, Collection<? extends E> collection) {
        if (this.modifiable) {
            return super.addAll(i, collection);
        }
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection<? extends E> collection) {
        if (this.modifiable) {
            return super.addAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public void clear() {
        if (this.modifiable) {
            super.clear();
            return;
        }
        throw new UnsupportedOperationException();
    }

    protected final void checkModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void cancel() {
        this.modifiable = false;
    }

    /** Throws UnsupportedOperationException once the list is frozen. */
    protected final void setSplashScreenMessageColor() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    public E set(int i, E obj) {
        if (this.modifiable) {
            return super.set(i, obj);
        }
        throw new UnsupportedOperationException();
    }
}
