package o;

/**
 * Marks the package-visible builder constructors that a message's dispatchDisplayHint(5, ...)
 * calls with null; it carries nothing.
 */
final class has {
    private has() {
    }
}
