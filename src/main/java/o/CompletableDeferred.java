/*
 * A Deferred that callers complete with either a value or a Throwable.
 */
package o;

public interface CompletableDeferred<T> extends Deferred<T> {
    boolean dispatchDisplayHint(T t);

    boolean setSplashScreenMessageColor(Throwable th);
}
