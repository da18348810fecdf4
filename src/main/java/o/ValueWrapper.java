/*
 * Wraps one non-null value and reports that value, its runtime class and a fixed count of 1; the
 * remaining method does nothing.
 */
package o;

public class ValueWrapper<T> implements setYoutubePlayerSeekBarListener<T> {
    private T value;

    public ValueWrapper(T value) {
        // Rejecting null here means the getters never have to handle a missing value.
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = value;
    }

    @Override
    public final T cancel() {
        return this.value;
    }

    @Override
    public final Class<T> setSplashScreenMessageColor() {
        // Unchecked cast, because getClass may return a subclass of T.
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final int getObbDir() {
        return 1;
    }

    @Override
    public final void dispatchDisplayHint() {
    }
}
