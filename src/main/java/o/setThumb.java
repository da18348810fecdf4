package o;

/**
 * Maps a T to a V with get, and also exposes a delegate and a getter.
 */
public interface setThumb<T, V> extends setLastBaselineToBottomHeight<V>, registerActivityLifecycleCallbacks<T, V> {
    V get(T obj);

    interface setSplashScreenMessageColor<T, V> extends setLastBaselineToBottomHeight.dispatchDisplayHint<V>, registerActivityLifecycleCallbacks<T, V> {
    }

    Object getDelegate(T obj);

    setThumb.setSplashScreenMessageColor<T, V> getGetter();
}
