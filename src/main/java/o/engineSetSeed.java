package o;

public interface engineSetSeed<T> extends access202<T> {
    /**
     * Callback parameters accept any handler whose input type is Throwable or a supertype of it.
     */
    Object getObbDir(T t, Object obj, registerActivityLifecycleCallbacks<? super Throwable, access102> registeractivitylifecyclecallbacks);

    void getObbDir(Object obj);

    boolean setSplashScreenMessageColor(Throwable th);

    void cancel(registerActivityLifecycleCallbacks<? super Throwable, access102> registeractivitylifecyclecallbacks);

    void getDrawableState(T t, registerActivityLifecycleCallbacks<? super Throwable, access102> registeractivitylifecyclecallbacks);
}
