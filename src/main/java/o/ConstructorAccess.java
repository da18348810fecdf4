package o;

/**
 * Marks a constructor that is reached only from its enclosing code; it carries no value.
 */
final class ConstructorAccess {
    private ConstructorAccess() {
    }
}
