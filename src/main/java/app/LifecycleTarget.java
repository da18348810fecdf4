package app;

/**
 * A target of a load of R values; it follows its host's lifecycle.
 */
public interface LifecycleTarget<R> extends LifecycleListener {
}
