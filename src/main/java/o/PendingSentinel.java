package o;

/**
 * Marks a scoped value that is still being made. LazyProvider lets a recursive call that finds
 * this marker in place go on, instead of reporting a circular dependency.
 */
public final class PendingSentinel {
}
