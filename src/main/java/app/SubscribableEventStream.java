/*
 * Event stream whose subclasses must accept DataItem observers through subscribe.
 */
package app;

public abstract class SubscribableEventStream<T> extends EventStream<T> {
    public abstract void subscribe(EventObserver<? super DataItem> observer);
}
