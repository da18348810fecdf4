/*
 * Marker interface that joins FourFCallbacksCommand<T> and AndroidExecutorsUIThreadExecutor into
 * one type and declares nothing of its own.
 */
package o;

public interface setCheckedIconResource<T> extends FourFCallbacksCommand<T>, AndroidExecutorsUIThreadExecutor {
}
