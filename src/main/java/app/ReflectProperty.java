/*
 * Declares a callable property that reports whether it is const or lateinit.
 */
package app;

public interface ReflectProperty<V> extends ReflectCallable<V> {
    interface Accessor<V> extends PropertyAccessor<V> {
    }

    boolean isConst();

    boolean isLateinit();
}
