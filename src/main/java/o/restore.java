package o;

/**
 * The extension fields of an extendable message. Its callers only take the shared empty set,
 * which setSplashScreenMessageColor() returns.
 */
final class restore {
    private static final restore EMPTY = new restore();

    private restore() {
    }

    static restore setSplashScreenMessageColor() {
        return EMPTY;
    }
}
