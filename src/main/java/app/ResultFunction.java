package app;

import kotlin.Function;

/**
 * A function returning R, under the name this package uses: Kotlin's own Function type.
 */
public interface ResultFunction<R> extends Function<R> {
}
