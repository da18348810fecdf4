package o;

/**
 * Anything an Observer can subscribe to. A connectable source starts its upstream only when
 * connect is called; a plain one starts on each subscribe, so connecting it has nothing to start
 * and hands the consumer no connection.
 */
public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);

    default void connect(Consumer<? super Disposable> connection) {
    }
}
