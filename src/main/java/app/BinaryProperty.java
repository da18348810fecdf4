/*
 * Types a reflective property read from two inputs, with a matching two-argument builder.
 */
package app;

import o.BinaryFunction;

public interface BinaryProperty<D, E, V> extends ReflectProperty<V>, BinaryFunction<D, E, V> {

    public interface Builder<D, E, V> extends ReflectProperty.Accessor<V>, BinaryFunction<D, E, V> {
    }

    V get(D d, E e);

    Builder<D, E, V> getBuilder();
}
