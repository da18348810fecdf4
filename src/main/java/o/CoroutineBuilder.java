/*
 * Takes a suspend-style block of (T, Continuation) and a continuation, returns Object, and may
 * throw IOException.
 */
package o;

import java.io.IOException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface CoroutineBuilder<T> {
    Object build(Function2<? super T, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) throws IOException;
}
