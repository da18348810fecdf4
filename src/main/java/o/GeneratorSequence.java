/*
 * A lazy sequence whose first element comes from source and whose later elements each apply mapper
 * to the previous element; it ends at the first null result. Each call to
 * setSplashScreenMessageColor returns a new read-only iterator, so source is invoked again for
 * every iteration. An element is computed only when hasNext or next needs it.
 */
package o;

import app.NullChecks;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public final class GeneratorSequence<T> implements Sequence<T> {
    final Function0<T> source;
    final Function1<T, T> mapper;

    public GeneratorSequence(Function0<? extends T> source, Function1<? super T, ? extends T> mapper) {
        NullChecks.checkNotNullParameter(source, "");
        NullChecks.checkNotNullParameter(mapper, "");
        this.source = (Function0<T>) source;
        this.mapper = (Function1<T, T>) mapper;
    }

    @Override
    public final Iterator<T> setSplashScreenMessageColor() {
        // state: -2 = not started, -1 = value consumed, 0 = exhausted, 1 = value ready
        final class DeferredIterator implements Iterator<T>, setCompatHoveredFocusedTranslationZ {
            private T value;
            private GeneratorSequence<T> outer;
            private int state;

            DeferredIterator(GeneratorSequence<T> deferred) {
                this.outer = deferred;
                this.state = -2;
            }

            /**
             * Calls source on the first step and mapper on the previous value afterwards. A null
             * result sets state 0, and because 0 is not below zero, later calls never compute
             * again.
             */
            private final void computeNext() {
                int nextState;
                Object obj;
                if (this.state == -2) {
                    obj = this.outer.source.invoke();
                } else {
                    Function1<T, T> mapper = this.outer.mapper;
                    T current = this.value;
                    // The value is non-null here, because state -1 is set only after next has
                    // returned a non-null value.
                    NullChecks.requireNonNull(current);
                    obj = mapper.invoke(current);
                }
                this.value = (T) obj;
                if (this.value == null) {
                    nextState = 0;
                } else {
                    nextState = 1;
                }
                this.state = nextState;
            }

            @Override
            public final T next() {
                // next works without a preceding hasNext, since it computes the element itself
                // when none is ready.
                if (this.state < 0) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                T nextItem = this.value;
                NullChecks.checkNotNull(nextItem, "");
                // Marks the value as consumed. With a source returning 1 and a mapper of x -> x <
                // 3 ? x + 1 : null, the iterator yields 1, 2 and 3, and hasNext is then false.
                this.state = -1;
                return nextItem;
            }

            @Override
            public final boolean hasNext() {
                // Repeated hasNext calls don't advance the iterator, because state 1 isn't below
                // zero and so nothing is recomputed.
                if (this.state < 0) {
                    computeNext();
                }
                if (this.state == 1) {
                    return true;
                }
                return false;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return (Iterator) new DeferredIterator(this);
    }
}
