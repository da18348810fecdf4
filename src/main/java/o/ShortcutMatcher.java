/*
 * Contract pairing a two-argument match test with a CoroutineContext accessor.
 */
package o;
import kotlin.coroutines.CoroutineContext;

public interface ShortcutMatcher<R> {
    boolean matches(Object obj, Object obj2);

    CoroutineContext getLogger();
}
