/*
 * Singleton InstanceProvider whose get() always throws IllegalStateException, so it never returns
 * a value.
 */
package o;

public final class ThrowingValueProvider implements InstanceProvider {
    public static final ThrowingValueProvider INSTANCE = new ThrowingValueProvider();

    private ThrowingValueProvider() {
    }

    @Override // app.ValueProvider
    public final Object get() {
        throw new IllegalStateException();
    }
}
