package o;

import kotlin.Function;

/**
 * A function returning R, under the name this package uses: Kotlin's own Function type.
 */
public interface triggerConnectionSuspended<R> extends Function<R> {
}
