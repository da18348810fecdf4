package o;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, as the coroutine copies pass it to fold and start: Kotlin's own
 * Function2 under the name these files use.
 */
public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
