package app;

/**
 * The visibility that ReflectCallable.getVisibility gives.
 */
public interface ReflectVisibility {
}
