package o;

public interface sessionRestartTimeout<T> extends setFastScrollAlwaysVisible<T> {
    boolean dispatchDisplayHint(T t);

    boolean setSplashScreenMessageColor(Throwable th);
}
