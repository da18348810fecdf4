package o;

/**
 * Receives the handle of its subscription first, then values, then at most one of onError or
 * onComplete.
 */
public interface Observer<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
