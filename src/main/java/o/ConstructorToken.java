package o;

/**
 * The parameter type of constructors that are kept apart from the public ones; callers pass null,
 * and no instance is ever made.
 */
final class ConstructorToken {
    private ConstructorToken() {
    }
}
