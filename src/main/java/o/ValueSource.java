/*
 * Generic source that exposes a current value and lets a receiver subscribe to values of type E.
 */
package o;

public interface ValueSource<E>
{
    Object getValue();
    
    Object subscribe(ValueReceiver<? super E> receiver);
}
