/*
 * Groups object pools for Receiver and Subscriber instances, plus a preallocated Subscriber array
 * with 32 slots.
 */
package o;

public final class ReceiverPools {

    private Function.Pool<Receiver> receiverPool = new Function.SimplePool<Receiver>();

    Function.Pool<Receiver> receiverPoolAux = new Function.SimplePool<Receiver>();
    
    Function.Pool<Subscriber> subscriberPool = new Function.SimplePool<Subscriber>();
    
    Subscriber[] subscriberArray = new Subscriber[32];

}
