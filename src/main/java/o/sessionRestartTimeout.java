package o;

public interface sessionRestartTimeout<T> extends Deferred<T> {
    boolean dispatchDisplayHint(T t);

    boolean setSplashScreenMessageColor(Throwable th);
}
