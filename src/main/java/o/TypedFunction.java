package o;

import kotlin.Function;

/**
 * A function returning R, under the name this package uses: Kotlin's own Function type.
 */
public interface TypedFunction<R> extends Function<R> {
}
