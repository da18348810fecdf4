/*
 * Holds one mutability flag that all the overridden mutators share. The flag starts as the
 * constructor is given it, and getObbDir() clears it. No method here sets it back, so freezing is
 * one-way, and dispatchDisplayHint() reports the current state. Each guarded mutator checks before
 * delegating to AbstractList, so a frozen list throws without being changed.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the repeated-field lists: every write first calls setSplashScreenMessageColor(), which
 * throws once the list has been made immutable.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements ProtobufList<E> {
    private boolean isMutable;

    AbstractProtobufList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override
    public boolean dispatchDisplayHint() {
        return this.isMutable;
    }

    @Override
    public final void getObbDir() {
        this.isMutable = false;
    }

    protected final void setSplashScreenMessageColor() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E e) {
        setSplashScreenMessageColor();
        // AbstractList implements this through add(size(), e), which lands in the index overload
        // below and checks once more.
        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        setSplashScreenMessageColor();
        // AbstractList's own add(int, E) throws UnsupportedOperationException, so a subclass must
        // override it for additions to work.
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        setSplashScreenMessageColor();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        setSplashScreenMessageColor();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        setSplashScreenMessageColor();
        super.clear();
    }

    @Override
    public boolean remove(Object o) {
        setSplashScreenMessageColor();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        setSplashScreenMessageColor();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        setSplashScreenMessageColor();
        return super.retainAll(c);
    }
}
