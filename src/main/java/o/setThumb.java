/*
 * Declares a getter from T to V that is also a Kotlin Function1, and adds access to a delegate and
 * a getter object.
 */
package o;
import kotlin.jvm.functions.Function1;

public interface setThumb<T, V> extends setLastBaselineToBottomHeight<V>, Function1<T, V> {
    V get(T obj);

    interface setSplashScreenMessageColor<T, V> extends setLastBaselineToBottomHeight.dispatchDisplayHint<V>, Function1<T, V> {
    }

    Object getDelegate(T obj);

    setThumb.setSplashScreenMessageColor<T, V> getGetter();
}
