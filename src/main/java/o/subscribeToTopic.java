/*
 * Extends debugdefault with a method returning a subscribeToTopic and one returning a
 * CoroutineContext.
 */
package o;
import kotlin.coroutines.CoroutineContext;

public interface subscribeToTopic<S> extends debugdefault<S> {
    subscribeToTopic<S> setSplashScreenMessageColor();

    CoroutineContext dispatchDisplayHint();
}
