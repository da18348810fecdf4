package app;

/**
 * Accessor of a property whose value type is V (ReflectProperty.Accessor).
 */
public interface PropertyAccessor<V> {
}
