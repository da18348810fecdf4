/*
 * Receives a value of type T; its single method also lets it be given as a lambda.
 */
package o;

public interface ValueDispatcher<T>
{
    void dispatch(final T value);
}
