package app;

/**
 * The type that ReflectCallable.getReturnType gives.
 */
public interface ReflectType {
}
