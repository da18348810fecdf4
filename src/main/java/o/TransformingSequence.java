/*
 * Wraps a sequence lazily. Nothing is transformed until next is called on the returned iterator,
 * and each call transforms exactly one source value. Each call of setSplashScreenMessageColor
 * takes a fresh iterator from the source.
 */
package o;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * The values of a sequence, each passed through transformer as it is read.
 */
final class TransformingSequence<T, R> implements Sequence<R> {
    private final Sequence<T> sequence;
    private final Function1<T, R> transformer;

    TransformingSequence(Sequence<T> sequence, Function1<T, R> transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator<R> setSplashScreenMessageColor() {
        final Iterator<T> iterator = this.sequence.setSplashScreenMessageColor();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                // The transformer runs only after the source iterator has yielded a value.
                return transformer.invoke(iterator.next());
            }
        };
    }
}
