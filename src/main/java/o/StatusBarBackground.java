/*
 * Stateless singleton, created once in the static initializer.
 */
package o;

public final class StatusBarBackground {

    public static final StatusBarBackground INSTANCE;

    private StatusBarBackground() {
    }

    static {
        INSTANCE = new StatusBarBackground();
    }
}
