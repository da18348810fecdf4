package o;

/**
 * A collaborator that ExecutionContext is built with and keeps; no member of it is called.
 */
public interface ChildInsetsProvider {
}
