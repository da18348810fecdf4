package o;

/**
 * The extension fields of an extendable message. Its callers only take the shared empty set,
 * which setSplashScreenMessageColor() returns.
 */
final class FieldSet {
    private static final FieldSet EMPTY = new FieldSet();

    private FieldSet() {
    }

    static FieldSet setSplashScreenMessageColor() {
        return EMPTY;
    }
}
