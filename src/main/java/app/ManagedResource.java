package app;

/**
 * A resource that its owner closes when done with it.
 */
public abstract class ManagedResource {
    public abstract void close();
}
